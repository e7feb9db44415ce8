package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import omega.videoeditor.add.music.tovideo.Utils.CropUtils.CropVideoView;
import omega.videoeditor.add.music.tovideo.Utils.CropUtils.VideoSliceSeekBarH;

/**
 * Crop screen (skeleton, to be completed).
 */
public class CropActivityNew extends AppCompatActivity {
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

    public static Intent createIntent(Context context, String inputPath, String outputPath) {
        return new Intent(context, CropActivityNew.class);
    }

    void cropVideo() {
    }

    void togglePlayPause() {
    }

    void updateCropFrame() {
    }

    void onAspectRatioChanged() {
    }
}
