/*
 * Crop screen for the file at the input path. onCreate reads the video's pixel size to set the
 * crop view's bounds, shows the first frame under the crop rectangle and prepares an ExoPlayer for
 * preview. While playing, updateProgress reschedules itself on the seek bar to move the position
 * text and the bar. cropVideo stops the player, builds an ffmpeg crop command from the rectangle
 * and hands it to ProgressBarActivity with the output path and duration.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.media.editor.shared.core.utils.MediaUtils;
import com.videoeditor.app.core.common.utils.BitmapHolder;

import java.io.File;

import omega.videoeditor.add.music.tovideo.R;
import omega.videoeditor.add.music.tovideo.Utils.CropUtils.CropVideoView;
import omega.videoeditor.add.music.tovideo.Utils.CropUtils.VideoSliceSeekBarH;

/**
 * Crop screen: shows the video's first frame with a crop rectangle at the chosen aspect ratio,
 * previews the video, and crops the rectangle into the output path with ffmpeg.
 */
public class CropActivityNew extends AppCompatActivity {
    /**
     * These are the extra keys read in onCreate; createIntent fills both, so callers need not know
     * the keys.
     */
    static final String EXTRA_INPUT_PATH = "VIDEO_CROP_INPUT_PATH";
    static final String EXTRA_OUTPUT_PATH = "VIDEO_CROP_OUTPUT_PATH";

    CropVideoView mCropVideoView;
    ImageView mIvPlay;
    ImageView backTrim;
    ImageView imgCropBlur;
    AppCompatImageView mIvAspectRatio;
    ImageView mIvDone;
    TextView mTvProgress;
    TextView mTvDuration;
    VideoSliceSeekBarH mTmbProgress;
    View mAspectMenu;
    TextView mTvAspectCustom;
    TextView mTvAspectSquare;
    TextView mTvAspectPortrait;
    TextView mTvAspectLandscape;
    TextView mTvAspect4by3;
    TextView mTvAspect16by9;
    SimpleExoPlayer videoPlayer;
    String inputPath;
    String outputPath;
    int duration;
    /**
     * A single fixed Runnable, so that removeCallbacks in updateProgress can cancel the update
     * posted earlier.
     */
    final Runnable progressUpdater = this::updateProgress;

    /**
     * Both values must be file paths, because onCreate passes the input path straight to
     * MediaMetadataRetriever and Uri.fromFile.
     */
    public static Intent createIntent(Context context, String inputPath, String outputPath) {
        Intent intent = new Intent(context, CropActivityNew.class);
        intent.putExtra(EXTRA_INPUT_PATH, inputPath);
        intent.putExtra(EXTRA_OUTPUT_PATH, outputPath);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        ButterKnife.bind(this);
        inputPath = getIntent().getStringExtra(EXTRA_INPUT_PATH);
        outputPath = getIntent().getStringExtra(EXTRA_OUTPUT_PATH);
        // This file Uri feeds both the player and MediaUtils.getDuration, which takes its path
        // directly.
        Uri videoUri = Uri.fromFile(new File(inputPath));

        // The shared blurred backdrop is optional; when there is none, the image view keeps what
        // its layout gives it.
        Bitmap bgBitmap = BitmapHolder.getInstance().getBitmap();
        if (bgBitmap != null) imgCropBlur.setImageBitmap(bgBitmap);

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(inputPath);
        // Bounds are set in the video's own pixels, so getCropRect later gives coordinates ffmpeg
        // can use directly. The first frame becomes the still image under the rectangle, and a
        // failure to release is only logged.
        mCropVideoView.initBounds(Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
        mCropVideoView.setFrame(retriever.getFrameAtTime());
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The player is prepared but not started; playback waits for togglePlayPause.
        videoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter())));
        videoPlayer.prepare(new ExtractorMediaSource(videoUri, new DefaultDataSourceFactory(this, Util.getUserAgent(this, "Video Editor Pro")), new DefaultExtractorsFactory(), null, null));
        // duration is in whole seconds with the fraction dropped, so a 95.8 s video shows as
        // 01:35, and this same value is later sent to the processing screen.
        duration = MediaUtils.getDuration(this, videoUri);
        mTvDuration.setText(formatTime(duration * 1000L));
        // Draws the starting position text and bar; nothing is posted, since the player is not
        // playing.
        updateProgress();

        backTrim.setOnClickListener(new CropCancelClickListener(this));
        mIvDone.setOnClickListener(new CropDoneClickListener(this));
        mIvPlay.setOnClickListener(new CropPlayPauseClickListener(this));
        mIvAspectRatio.setOnClickListener(new CropUpdateClickListener(this));
        mTvAspectCustom.setOnClickListener(new CropFreeAspectClickListener(this));
        mTvAspectSquare.setOnClickListener(new CropSquareAspectClickListener(this));
        mTvAspectPortrait.setOnClickListener(new CropPortraitAspectClickListener(this));
        mTvAspectLandscape.setOnClickListener(new CropRatio16x8Listener(this));
        mTvAspect4by3.setOnClickListener(new CropRatio4x3Listener(this));
        mTvAspect16by9.setOnClickListener(new CropRatio16x9Listener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing through togglePlayPause also swaps the icon and, via updateProgress, stops the
        // posted progress updates.
        if (videoPlayer.getPlayWhenReady()) togglePlayPause();
    }

    /**
     * Crops the rectangle (video pixels) into the output path on the processing screen, then
     * returns RESULT_OK without data, as the home screen reads the data of any OK result.
     */
    void cropVideo() {
        // The player is stopped and released before the screen leaves.
        videoPlayer.setPlayWhenReady(false);
        videoPlayer.release();
        Rect crop = mCropVideoView.getCropRect();
        // The ffmpeg crop filter takes width:height:x:y, so a rect from (10,20) to (110,220) gives
        // crop=100:200:10:20. The ultrafast preset favours encoding speed over file size.
        String[] command = {"ffmpeg", "-i", inputPath, "-filter:v", "crop=" + crop.width() + ":" + crop.height() + ":" + crop.left + ":" + crop.top,
                "-preset", "ultrafast", outputPath};
        Intent intent = new Intent(this, ProgressBarActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", "nonsticker");
        // The command goes as a String array extra, together with the output path and the duration
        // in seconds.
        intent.putExtra("command", command);
        intent.putExtra("destination", outputPath);
        intent.putExtra("duration", duration);
        startActivity(intent);
        setResult(Activity.RESULT_OK);
        finish();
    }

    void togglePlayPause() {
        videoPlayer.setPlayWhenReady(!videoPlayer.getPlayWhenReady());
        // Flips playback first, then reads the new state back to pick the pause or play icon.
        mIvPlay.setImageResource(videoPlayer.getPlayWhenReady() ? R.drawable.ic_pause : R.drawable.ic_play);
        updateProgress();
    }

    /** Shows the playing position; while playing it runs again every 200 ms, and stops at the end. */
    void updateProgress() {
        // Cancelling first keeps at most one update pending, however often this is called.
        mTmbProgress.removeCallbacks(progressUpdater);
        long position = videoPlayer.getCurrentPosition();
        mTvProgress.setText(formatTime(position));
        // The bar takes a fraction from 0 to 1: 30000 ms played of 120000 ms gives 0.25.
        mTmbProgress.setProgress((float) position / videoPlayer.getDuration());
        if (videoPlayer.getPlayWhenReady()) {
            // At the end the player rewinds and togglePlayPause pauses it; the updateProgress call
            // inside togglePlayPause then posts nothing.
            if (position >= videoPlayer.getDuration()) {
                videoPlayer.seekTo(0);
                togglePlayPause();
            } else {
                mTmbProgress.postDelayed(progressUpdater, 200);
            }
        }
    }

    /** Opens or closes the aspect menu and marks the chosen aspect in it. */
    void updateCropFrame() {
        // Each call flips the menu between shown and hidden.
        mAspectMenu.setVisibility(mAspectMenu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        TextView[] choices = {mTvAspectCustom, mTvAspectSquare, mTvAspectPortrait, mTvAspectLandscape, mTvAspect4by3, mTvAspect16by9};
        // The ratios line up with the choices by index, and 0 marks the free choice. A choice gets
        // colorPrimary only when getAspectRatio returns exactly its float, for example 4 / 3f;
        // every other choice gets the icon colour.
        float[] ratios = {0, 1, 0.5f, 2, 4 / 3f, 16 / 9f};
        for (int i = 0; i < choices.length; i++) {
            choices[i].setTextColor(getColor(ratios[i] == mCropVideoView.getAspectRatio() ? R.color.colorPrimary : R.color.icon));
        }
    }

    void onAspectRatioChanged() {
        // Reuses updateCropFrame, so besides re-marking the aspect it also flips the menu's
        // visibility.
        updateCropFrame();
    }

    private static String formatTime(long millis) {
        // Minutes are not wrapped into hours: 125000 ms gives 02:05, and 3725000 ms gives 62:05.
        long secs = millis / 1000;
        return String.format("%02d:%02d", secs / 60, secs % 60);
    }
}
