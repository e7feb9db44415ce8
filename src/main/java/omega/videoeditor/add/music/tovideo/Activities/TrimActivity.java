/*
 * Previews a video and lets the user choose a start and end on a RangeSeekBar to cut the video
 * with ffmpeg. onCreate creates the player and starts the ad load, reads the "uri" extra, sets the
 * blurred background and prepares paused playback. It then wires the save and back listeners and
 * the range bar, whose bounds come from MediaUtils.getDuration. trimVideo builds a stream-copy
 * ffmpeg command into the activity's fields and starts FfmpegVideoProcessor.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.media.editor.shared.core.processing.FfmpegVideoProcessor;
import common.general.app.video.editor.utils.AdConsentHelper;
import com.videoeditor.app.core.common.utils.BitmapHolder;
import com.media.editor.shared.core.utils.MediaUtils;

import java.io.File;

import omega.videoeditor.add.music.tovideo.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class TrimActivity extends AppCompatActivity {
    RangeSeekBar rangeSeekBar;
    ImageView backgroundImgBlur;
    TextView tvright;
    TextView tvleft;
    ImageView back;
    ImageView save;
    PlayerView simpleExoPlayerView;
    Uri videoUri;
    /**
     * Holds the value from MediaUtils.getDuration until trimVideo overwrites it with the trimmed
     * length in whole seconds.
     */
    int videoDuration;
    /**
     * The argument array and its space-joined form, both set by trimVideo.
     */
    String[] ffmpegCommand;
    com.google.android.exoplayer2.SimpleExoPlayer player;
    com.google.android.exoplayer2.extractor.ExtractorsFactory extractorsFactory;
    /**
     * Keeps the TrimSeekRunnable that setupSeekBar posts.
     */
    private Runnable seekRunnable;
    String outputName;
    String inputPath;
    File outputFile;
    String commandLine;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trim);
        ButterKnife.bind(this);

        // initPlayer does not need the Uri, so it can come first; preparePlayer must follow both
        // initPlayer and loadVideoUri because it uses player, extractorsFactory and videoUri.
        initPlayer();
        loadVideoUri();
        loadBlurBackground();
        preparePlayer();

        setupClickListeners();
        setupSeekBar();
    }

    private void loadVideoUri() {
        videoUri = Uri.parse(getIntent().getStringExtra("uri"));
    }

    private void initPlayer() {

        com.google.android.exoplayer2.upstream.DefaultBandwidthMeter bandwidthMeter = new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter();
        com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(bandwidthMeter);
        com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(videoTrackSelectionFactory);
        player = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(TrimActivity.this, trackSelector);
        extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
        interstitialAd = new InterstitialAd(TrimActivity.this);
        interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitial_id));
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, AdConsentHelper.getAdExtras(this))
                .build();
        interstitialAd.loadAd(request);
    }

    private void preparePlayer() {

        try {
            String userAgent = com.google.android.exoplayer2.util.Util.getUserAgent(TrimActivity.this, "Video Editor Pro");
            com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(TrimActivity.this, userAgent);

            com.google.android.exoplayer2.source.ExtractorMediaSource mediaSources;
            mediaSources = new com.google.android.exoplayer2.source.ExtractorMediaSource(videoUri, dataSourceFactory, extractorsFactory, null, null);
            simpleExoPlayerView.setPlayer(player);
            player.prepare(mediaSources);
            // Prepared but paused; any exception is only printed and leaves the player unprepared.
            player.setPlayWhenReady(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadBlurBackground() {

        Bitmap bgBitmap = BitmapHolder.getInstance().getBitmap();
        if (bgBitmap != null) backgroundImgBlur.setImageBitmap(bgBitmap);
    }

    private void setupClickListeners() {

        save.setOnClickListener(new TrimRenameClickListener(this));

        back.setOnClickListener(new TrimCancelClickListener(this));
    }

    private void setupSeekBar() {

        videoDuration = MediaUtils.getDuration(this, videoUri);
        // The left label starts at zero and the right label shows the full length.
        tvleft.setText("00:00:00");
        tvright.setText(formatTime(videoDuration));
        // Both thumbs start at the ends of the range, so an untouched bar selects the whole video.
        rangeSeekBar.setRangeValues(0, videoDuration);
        rangeSeekBar.setSelectedMinValue(0);
        rangeSeekBar.setSelectedMaxValue(videoDuration);
        rangeSeekBar.setEnabled(true);
        rangeSeekBar.setOnRangeSeekBarChangeListener(new TrimRangeChangeListener(this));

        final Handler handler = new Handler();
        // The Handler is created on the UI thread and runs the runnable there after 1000 ms.
        handler.postDelayed(seekRunnable = new TrimSeekRunnable(this), 1000);
    }

    /**
     * Splits a count of seconds into zero-padded hours, minutes and seconds: 3725 gives 1 hour
     * with 125 left, then 2 minutes and 5 seconds, so "01:02:05".
     */
    final String formatTime(int sec) {

        int secs = sec;
        int hrs = secs / 3600;
        secs = secs % 3600;

        int min = secs / 60;
        secs = secs % 60;

        return String.format("%02d", hrs) + ":" + String.format("%02d", min) + ":" + String.format("%02d", secs);
    }

    @Override
    public void onBackPressed() {

        // Releases the player before the default back handling finishes the activity.
        player.release();
        super.onBackPressed();
        Log.d("backPressed", "Trim back pressed called");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the player prepared so playback can resume.
        player.setPlayWhenReady(false);
    }

    /**
     * Writes into a "Video Editor Pro" folder on external storage; mkdir creates only that last
     * folder, so its parent must already exist.
     */
    void trimVideo(int startMs, int endMs, String name) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/Video Editor Pro");
        if (!dir.exists()) {
            dir.mkdir();
        }
        outputName = name;
        // "001.mp4" is appended to the chosen name, e.g. "clip" becomes clip001.mp4.
        outputFile = new File(dir, outputName + "001.mp4");

        inputPath = MediaUtils.getPath(getApplicationContext(), videoUri);

        Log.d("original_path", outputFile.getAbsolutePath());

        // startMs and endMs are in milliseconds; e.g. 5000 and 12500 give 7 seconds, truncating the
        // fraction.
        videoDuration = (endMs - startMs) / 1000;

        // With "-ss" before "-i", ffmpeg seeks the input to the whole start second (startMs 5000
        // gives "5") and the output timeline starts at zero. "-to" therefore ends the cut after
        // the computed length, and "-c copy" copies the streams without re-encoding.
        ffmpegCommand = new String[]{"ffmpeg", "-ss", "" + startMs / 1000, "-i", inputPath, "-to", "" + videoDuration, "-c", "copy", outputFile.getAbsolutePath()};
        commandLine = TextUtils.join(" ", ffmpegCommand);
        // start receives only the application context; the command stays in this activity's
        // fields.
        FfmpegVideoProcessor ffmpegVideoProcessor = new FfmpegVideoProcessor();
        ffmpegVideoProcessor.start(getApplicationContext());
    }

}
