/*
 * Lets the user mix a chosen music track into a video's audio. onCreate reads the video and music
 * URIs from the intent, prepares an ExoPlayer for the video, shows a shared background bitmap and
 * opens the music with MediaPlayer. It also sets two volume bars to the range 0 to 1, both
 * starting at 0.5. If the music cannot be opened, the screen closes before any click listener is
 * attached. The listener classes it creates work on its fields, and buildMergeCommand turns the
 * stored volumes and paths into an ffmpeg argument array that writes an .mp4 under "Video Editor
 * Pro".
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.ui.PlayerView;
import com.xw.repo.BubbleSeekBar;

import java.io.File;

import com.videoeditor.app.core.common.utils.BitmapHolder;
import com.media.editor.shared.core.utils.MediaUtils;
import omega.videoeditor.add.music.tovideo.R;

public class IncreaseAudioActivity extends AppCompatActivity {
    ImageView cancelmusic;
    TextView musicname;
    ImageView musicPlayPause;
    ImageView save;
    BubbleSeekBar videoVolseekbar;
    BubbleSeekBar musicVolSeekbar;
    ImageView backgroundImgIncrAudio;
    ImageView back;
    /**
     * Filled from MediaUtils.getDuration in preparePlayerSource; stays 0 if that method throws
     * before reaching it.
     */
    int videoDuration;
    PlayerView simpleExoPlayerView;
    MediaPlayer musicPlayer;
    com.google.android.exoplayer2.extractor.ExtractorsFactory extractorsFactory;
    com.google.android.exoplayer2.SimpleExoPlayer player;
    /**
     * Volume factor from 0 to 1 taken from its seek bar and written into the ffmpeg volume filter;
     * both volumes start at 0.5 in initMusicControls.
     */
    float videoVolume;
    float musicVolume;
    Uri videoUri;
    Uri musicUri;
    /**
     * Set to false in onPause when the music was playing at that moment.
     */
    boolean musicWasPlaying = true;
    String musicPath;
    /**
     * File-system path of the music, resolved once from musicUri in initMusicControls. It is null
     * if the lookup fails, and it becomes the second ffmpeg input.
     */
    String musicFilePath;
    String musicTitle;
    /**
     * Built by buildMergeCommand and null until that method is called.
     */
    String[] ffmpegCommand;
    File outputFile;
    String outputName;

    private void loadBackground() {

        // Reads the bitmap held by BitmapHolder; with none held, the background view keeps
        // whatever image it already had.
        Bitmap bitmap = BitmapHolder.getInstance().getBitmap();
        if (bitmap != null) {

            backgroundImgIncrAudio.setImageBitmap(bitmap);
        }

    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        musicPath = intent.getStringExtra("music");
        videoUri = Uri.parse(intent.getStringExtra("videouri"));
        // The 'music' string is kept as musicPath and also parsed into musicUri.
        musicUri = Uri.parse(musicPath);
    }

    private void initPlayer() {
        com.google.android.exoplayer2.upstream.DefaultBandwidthMeter bandwidthMeter = new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter();

        // Uses adaptive track selection with a bandwidth meter. The extractors factory created
        // next is needed by preparePlayerSource, so initPlayer must run first.
        player = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(this, new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(
                new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(bandwidthMeter)));
        extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
    }

    private void preparePlayerSource() {
        try {
            String userAgent = com.google.android.exoplayer2.util.Util.getUserAgent(this,
                    "Video Editor Pro");
            com.google.android.exoplayer2.upstream.DefaultDataSourceFactory mediaDataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this, userAgent);
            // Reads the video Uri directly with the default extractors; passing null for the
            // handler and listener means no load events are reported.
            com.google.android.exoplayer2.source.ExtractorMediaSource mediaSource = new com.google.android.exoplayer2.source.ExtractorMediaSource(videoUri, mediaDataSourceFactory, extractorsFactory, null, null);
            simpleExoPlayerView.setPlayer(player);
            player.prepare(mediaSource);
            // Prepared but paused, so the video starts only when playback is requested.
            player.setPlayWhenReady(false);



            // The duration is read separately from the player, via MediaUtils.
            videoDuration = MediaUtils.getDuration(this,videoUri);
            Log.d("durationVid", "" + videoDuration);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void setClickListeners() {

        // Each listener receives this activity and reads or changes its fields.
        back.setOnClickListener(new IncreaseAudioFinishClickListener(this));
        cancelmusic.setOnClickListener(new IncreaseAudioDiscardClickListener(this));
        save.setOnClickListener(new IncreaseAudioRenameClickListener(this));
        musicPlayPause.setOnClickListener(new IncreaseAudioPlayPauseListener(this));
        // Called directly instead of being registered, because MediaPlayer.create returns a player
        // that is already prepared.
        new IncreaseAudioPreparedListener(this).onPrepared(musicPlayer);

    }

    private void initMusicControls() {
        String[] proj = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};
        // managedQuery ties the cursor to the activity's lifecycle, which is why it is not closed
        // here.
        Cursor cursor = managedQuery(musicUri, proj, null, null, null);
        // An empty cursor leaves the title unset. With several rows, the last row's title wins.
        cursor.getCount();
        if (cursor.moveToFirst()) {
            do {
                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
                musicTitle = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
            } while (cursor.moveToNext());
        }
        musicPlayer = MediaPlayer.create(getApplicationContext(), musicUri);
        musicname.setText(musicTitle);
        // Resolved through the DATA column of the content Uri; a Uri that the resolver cannot
        // query gives null.
        musicFilePath = getFilePathFromUri(this,musicUri);
        // Both bars get the same configuration: float values from 0.0 to 1.0, which takes effect
        // when build() is called.
        com.xw.repo.BubbleConfigBuilder videoVolumeConfig = videoVolseekbar.getConfigBuilder();
        videoVolumeConfig.min(0.0F);
        videoVolumeConfig.max(1.0F);
        videoVolumeConfig.floatType();
        videoVolumeConfig.build();
        com.xw.repo.BubbleConfigBuilder musicVolumeConfig = musicVolSeekbar.getConfigBuilder();
        musicVolumeConfig.min(0.0F);
        musicVolumeConfig.max(1.0F);
        musicVolumeConfig.floatType();
        musicVolumeConfig.build();
        // The bars and the stored volumes get the same 0.5, so the ffmpeg command matches the bars
        // even if neither bar is moved.
        musicVolSeekbar.setProgress(0.5f);
        videoVolseekbar.setProgress(0.5f);
        videoVolume = 0.5f;
        musicVolume = 0.5f;

        videoVolseekbar.setOnProgressChangedListener(new IncreaseAudioVideoVolumeListener(this));
        musicVolSeekbar.setOnProgressChangedListener(new IncreaseAudioMusicVolumeListener(this));

    }

    @Override
    public void onBackPressed() {

        // Releases the video player before the back navigation finishes the screen; the music is
        // stopped only if it is playing.
        player.release();

        if (musicPlayer.isPlaying()) {

            musicPlayer.stop();
        }
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_increase_audio);
        ButterKnife.bind(this);
        // Order matters: the intent extras supply the URIs that the player and music setup read,
        // and initPlayer creates the extractors factory that preparePlayerSource uses.
        readIntentExtras();

        initPlayer();
        preparePlayerSource();

        loadBackground();
        initMusicControls();
        // MediaPlayer.create gives null for music that cannot be opened; the screen then closes.
        if (musicPlayer == null) {
            Toast.makeText(this, "File format is not supported", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Listeners are attached only when the music opened, so their handlers can rely on
        // musicPlayer being set.
        setClickListeners();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
        // musicPlayer is null when the screen finished early because the file format was not
        // supported.
        if (musicPlayer != null) {
            musicPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pause() keeps the MediaPlayer prepared, so the play button can resume it. The flag and
        // icon reflect the paused state.
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();

            musicPlayPause.setImageResource(R.drawable.ic_play);

            musicWasPlaying = false;

        }
        // Clearing playWhenReady pauses the video and keeps its position.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);

        }
    }

    /**
     * Queries the content Uri for its DATA column and returns the value in the first row. Any
     * failure, including a null or empty cursor, is printed and gives null. The cursor is closed
     * on every path.
     */
    public String getFilePathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Video.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
    void buildMergeCommand(String outputName) {

        // Creates the output folder if it is missing. The file name is the given name plus .mp4,
        // e.g. 'clip1' gives 'Video Editor Pro/clip1.mp4'.
        File moviesDir = new File(Environment.getExternalStorageDirectory() + "/Video Editor Pro");

        if (!moviesDir.exists()) {
            moviesDir.mkdir();
        }
        this.outputName = outputName;
        outputFile = new File(moviesDir, this.outputName + ".mp4");

        // Input 0 is the video and input 1 the music; each audio stream is scaled by its volume
        // and the two are combined with amix. For volumes 0.5 and 0.8, the filter reads
        // '[0:a]volume=0.5[a0];[1:a]volume=0.8[a1];[a0][a1]amix=inputs=2[a]'. The video stream is
        // copied without re-encoding, the mix is encoded as AAC, and -shortest ends the output
        // with the shorter stream. The video's file path is resolved from videoUri at this point.
        ffmpegCommand = new String[]{"ffmpeg", "-i", getFilePathFromUri(getApplicationContext(), videoUri), "-i", musicFilePath,
                "-filter_complex", "[0:a]volume=" + videoVolume + "[a0];[1:a]volume=" + musicVolume + "[a1];[a0][a1]amix=inputs=2[a]", "-map", "0:v", "-map", "[a]", "-c:v", "copy", "-c:a", "aac", "-shortest",
                outputFile.getAbsolutePath()};

    }

}
