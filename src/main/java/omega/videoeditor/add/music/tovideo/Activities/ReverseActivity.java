/*
 * Opens the video named by the uri extra, reads its path, its duration and its pixel size, and
 * shows it paused in an ExoPlayer view over a background bitmap held by BitmapHolder. The back and
 * save icons hand off to listener classes; saving leads to startReverse, whose name dialog and the
 * compressor's callback call back into saveVideoName and compressVideo. saveVideoName leaves the
 * output path in destinationPath and the ffmpeg arguments in command for other code to run.
 * compressVideo must run before saveVideoName is called with compressed true, because only
 * compressVideo sets compressedFile.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.media.editor.shared.core.utils.MediaUtils;
import com.vincent.videocompressor.VideoCompress;
import com.videoeditor.app.core.common.utils.BitmapHolder;

import java.io.File;

import omega.videoeditor.add.music.tovideo.R;

/**
 * Previews a video and builds the ffmpeg command that plays it backwards; videos of 720 or more
 * in both dimensions are compressed first.
 */
public class ReverseActivity extends AppCompatActivity {
    ImageView save;
    ImageView back;
    ImageView backgroundImgBlur;
    AppCompatCheckBox checkBoxAudio;
    PlayerView simpleExoPlayerView;
    /**
     * Created when the activity is constructed on the main thread, so work posted to it runs
     * there.
     */
    Handler handler = new Handler();
    ProgressDialog progressDialog;
    long startTime;
    long endTime;
    String outputName;
    String fileName;
    /**
     * Whole seconds, as the processing service expects.
     */
    int duration;
    SimpleExoPlayer player;
    String destinationPath;
    String videoPath;
    File compressedFile;
    String[] command;
    /**
     * Width then height.
     */
    String[] resolution;
    Uri videoUri;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_reverse);
        ButterKnife.bind(this);

        videoUri = Uri.parse(getIntent().getStringExtra("uri"));
        videoPath = MediaUtils.getPath(this, videoUri);
        duration = MediaUtils.getDuration(this, videoUri);
        readResolution();
        progressDialog = new ProgressDialog(this);

        // The bitmap comes from a shared singleton, so whichever screen set it last decides the
        // background; null leaves the layout's own image.
        Bitmap bitmap = BitmapHolder.getInstance().getBitmap();
        if (bitmap != null) {
            backgroundImgBlur.setImageBitmap(bitmap);
        }
        preparePlayer();
        back.setOnClickListener(new ReverseCancelClickListener(this));
        save.setOnClickListener(new ReverseStartClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's decoders and threads; the player was created in onCreate by
        // preparePlayer.
        player.release();
    }

    private void readResolution() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        // Either entry may be null when the retriever has no value for that key, for example when
        // there is no video track.
        resolution = new String[]{
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH),
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        };
        // A failed release is only logged, so the values already read stay in resolution.
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void preparePlayer() {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter()));
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Video Editor Pro"));
        simpleExoPlayerView.setPlayer(player);
        // Prepare loads the source, and playWhenReady false then keeps it paused until the user
        // starts it.
        player.prepare(new ExtractorMediaSource(videoUri, dataSourceFactory, new DefaultExtractorsFactory(), null, null));
        player.setPlayWhenReady(false);
    }

    /**
     * Sets the output path and the reverse command; the input is the compressed copy when
     * compressed is true.
     */
    void saveVideoName(String name, boolean compressed) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/Video Editor Pro");
        if (!folder.exists()) {
            // mkdir creates only this one folder, so its parent, the storage root, must already
            // exist.
            folder.mkdir();
        }
        // For example, the name "clip" gives clip.mp4 inside that folder; the -y flag in the
        // command overwrites an existing file with that name.
        destinationPath = new File(folder, name + ".mp4").getAbsolutePath();
        String input = compressed ? compressedFile.getAbsolutePath() : videoPath;
        if (checkBoxAudio.isChecked()) {
            // With the box checked, both the picture and the sound run backwards; otherwise only
            // the video filter is given.
            command = new String[]{"ffmpeg", "-y", "-i", input, "-vf", "reverse", "-af", "areverse", destinationPath};
        } else {
            command = new String[]{"ffmpeg", "-y", "-i", input, "-vf", "reverse", destinationPath};
        }
    }

    void compressVideo() {
        // The cache copy has a fixed name, so each compression replaces the one before it.
        compressedFile = new File(getCacheDir(), "compressed.mp4");
        // compressedFile is assigned before this call, so CompressorCallback can rely on it when
        // it reports the outcome.
        VideoCompress.compressVideoLow(videoPath, compressedFile.getAbsolutePath(), new CompressorCallback(this));
    }

    void startReverse() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout lay = new LinearLayout(this);
        lay.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: 50 on the left and right and 100 below the field.
        params.setMargins(50, 0, 50, 100);
        EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editText.setMaxLines(1);
        // The default name uses whole seconds, e.g. 123456789 ms gives "video_123456".
        editText.setText("video_" + (System.currentTimeMillis() / 1000));
        lay.addView(editText, params);
        builder.setMessage("Set video name");
        builder.setTitle("Enter Name");
        builder.setView(lay);
        builder.setNegativeButton("cancel", new ReverseDismissDialogListener(this));
        // The listener holds the EditText itself, so it reads the name as it stands when Submit is
        // pressed.
        builder.setPositiveButton("Submit", new ReverseConfirmClickListener(this, editText));
        builder.show();
    }
}
