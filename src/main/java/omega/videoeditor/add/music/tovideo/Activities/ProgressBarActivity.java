package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import omega.videoeditor.add.music.tovideo.Services.FfmpegService;

/**
 * Processing screen (skeleton, to be completed): runs the job in FfmpegService and shows its progress.
 */
public class ProgressBarActivity extends AppCompatActivity implements FfmpegService.ProcessingListener {
    public Integer progress;
    ProgressBar circularProgressBar;
    View cardView;
    View cancel;
    AdView adView;
    View imageViewBack;
    String outputPath;
    boolean isAudio;
    ImageView thumbnaill;
    boolean failed;
    TextView detail;
    View delete;
    View share;
    View information;
    UnifiedNativeAd nativeAd;
    FfmpegService ffmpegService;
    String status;
    String videoPath;
    Context context;
    Uri savedVideoUri;

    void handleOutputVideo(String path) {
    }

    void onMp3Ready(String path, String baseName) {
    }

    void onVideoReady(String path, String baseName) {
    }

    void scanMedia() {
    }

    static Bitmap getThumbnail(String path) {
        return null;
    }

    static void access$1600(ProgressBarActivity activity, UnifiedNativeAd ad, UnifiedNativeAdView view) {
    }
}
