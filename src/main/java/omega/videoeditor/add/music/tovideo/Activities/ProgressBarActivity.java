/*
 * Starts the editing job carried by its own intent as a started and bound FfmpegService, and is
 * that service's ProcessingListener while the job runs. onCreate wires the result views to small
 * listener classes that read this activity's fields, begins loading a native ad, and then calls
 * startJob. outputPath, set in startJob, is the file that sharing and media scanning use, while
 * failed and isAudio steer handleOutputVideo and the share type. onDestroy unbinds the connection
 * made in startJob, so startJob must have run before the activity is destroyed.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.general.app.video.editor.model.StickerJob;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import custom.alert.dialog.lib.AlertBuilder;
import omega.videoeditor.add.music.tovideo.R;
import omega.videoeditor.add.music.tovideo.Services.FfmpegService;

/**
 * Processing screen: runs the editor's job in FfmpegService and shows its progress, then the
 * result (play, delete, share, done) or the failure.
 */
public class ProgressBarActivity extends AppCompatActivity implements FfmpegService.ProcessingListener {
    /**
     * Boxed, so it stays null until something assigns it; unboxing it before then throws.
     */
    public Integer progress;
    ProgressBar circularProgressBar;
    View cardView;
    View cancel;
    AdView adView;
    View imageViewBack;
    String outputPath;
    boolean isAudio;
    ImageView thumbnail;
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
    FfmpegServiceConnection connection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        context = this;
        circularProgressBar = findViewById(R.id.circularProgressBar);
        cardView = findViewById(R.id.cardView);
        cancel = findViewById(R.id.cancel);
        adView = findViewById(R.id.adView);
        imageViewBack = findViewById(R.id.imageViewBack);
        thumbnail = findViewById(R.id.thumbnail);
        detail = findViewById(R.id.detail);
        delete = findViewById(R.id.delete);
        share = findViewById(R.id.share);
        information = findViewById(R.id.information);

        cancel.setOnClickListener(new ProgressCancelClickListener(this));
        delete.setOnClickListener(new DeleteVideoClickListener(this));
        thumbnail.setOnClickListener(new OpenVideoViewClickListener(this));
        imageViewBack.setOnClickListener(new DoneClickListener(this));
        information.setOnClickListener(new DoneClickListener(this));
        share.setOnClickListener(new ShareVideoClickListener(this));

        // The ad unit id comes from a string resource; loading is asynchronous, so the job below
        // starts without waiting for the ad or its failure.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_id))
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new AdFailureListener(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

        startJob();
    }

    /**
     * Hands the job's extras to the service and binds it; the stickers job names its output only in
     * its sticker list.
     */
    private void startJob() {
        Intent job = getIntent();
        outputPath = job.getStringExtra("destination");
        if ("stickers".equals(job.getStringExtra("type"))) {
            // Throws if the sticker list is missing or empty; the first sticker job's output path
            // stands for the whole run.
            outputPath = ((ArrayList<StickerJob>) job.getSerializableExtra("allStickers")).get(0).getOutputPath();
        }
        videoPath = outputPath;
        // Every extra is copied, so the service sees the same type, destination and sticker list
        // as this screen.
        Intent service = new Intent(this, FfmpegService.class).putExtras(job);
        if (job.hasExtra("duration")) {
            // Most editors send an int, reverse sends a String; the service parses a String.
            service.putExtra("duration", String.valueOf(job.getExtras().get("duration")));
        }
        // Starting the service before binding keeps it running after the unbind in onDestroy,
        // until the service is stopped.
        startService(service);
        connection = new FfmpegServiceConnection(this);
        bindService(service, connection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unbindService(connection);
        super.onDestroy();
    }

    /**
     * Asks whether to keep editing the output (back home with it) or not (back home cleared); after a
     * failure there is nothing to keep.
     */
    void handleOutputVideo(String path) {
        if (failed) {
            // Skips the dialog and calls the decline path directly, passing null because no dialog
            // exists.
            new KeepEditingCallback(this).onNegative(null);
            return;
        }
        AlertBuilder alert = new AlertBuilder(this);
        alert.setTitle("Done");
        // Only the file name is shown, e.g. "/x/y/clip.mp4" gives "Keep editing clip.mp4?".
        alert.setMessage("Keep editing " + new File(path).getName() + "?");
        alert.setButtonListener(new KeepEditingCallback(this));
        alert.setPositiveText("Yes");
        alert.setNegativeText("No");
        alert.show();
    }

    void onMp3Ready(String path, String baseName) {
        detail.setText("Audio saved: " + baseName);
    }

    void onVideoReady(String path, String baseName) {
        detail.setText("Video saved: " + baseName);
    }

    void scanMedia() {
        // Registers the output with the media store so other apps can list it; the null MIME type
        // lets the scanner infer it, and with no callback, completion is not observed.
        MediaScannerConnection.scanFile(this, new String[]{outputPath}, null, null);
    }

    static Bitmap getThumbnail(String path) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        // Takes the frame nearest time 0; the retriever returns null when no frame can be decoded.
        Bitmap frame = retriever.getFrameAtTime(0);
        retriever.release();
        return frame;
    }

    static void bindNativeAdView(ProgressBarActivity activity, UnifiedNativeAd ad, UnifiedNativeAdView view) {
        // The video callbacks are attached to the ad's controller before the ad is bound to its
        // view.
        ad.getVideoController().setVideoLifecycleCallbacks(new AdVideoLifecycleCallback(activity));
        view.setNativeAd(ad);
    }
}
