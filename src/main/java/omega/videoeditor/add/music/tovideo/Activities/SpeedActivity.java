/*
 * Plays a chosen video in an ExoPlayer view, lets the user pick a speed on a seek bar, and builds
 * an ffmpeg command that re-times both picture and sound by that factor. onCreate loads an
 * interstitial ad and reads the intent uri. It then creates and prepares the player in that order,
 * because preparing needs both the uri and the player. exportSpeedVideo maps the seek-bar position
 * to a factor, fixes the output file under the app folder and stores the arguments in
 * ffmpegCommand.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import common.general.app.video.editor.utils.AdConsentHelper;
import com.videoeditor.app.core.common.utils.BitmapHolder;
import com.media.editor.shared.core.utils.MediaUtils;
import com.xw.repo.BubbleSeekBar;

import java.io.File;

import omega.videoeditor.add.music.tovideo.R;

public class SpeedActivity extends AppCompatActivity {

    BubbleSeekBar bubbleSeekBar;

    ImageView imageViewBackgroundBlurSpeed;

    ImageView save;

    ImageView back;

    PlayerView simpleExoPlayerView;

    String[] ffmpegCommand;
    Uri videoUri;
    InterstitialAd interstitialAd;
    /**
     * outputName holds the name last passed to exportSpeedVideo.
     */
    String inputPath, outputName;
    int videoDuration;
    /**
     * Holds the raw seek-bar reading first, then the mapped factor.
     */
    float speed = 0f;
    File outputFile;
    SimpleExoPlayer player;
    ExtractorsFactory extractorsFactory;

    private void parseIntentUri() {
        videoUri = Uri.parse(getIntent().getStringExtra("uri"));
    }

    private void initPlayer() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // The extractors factory made here is used by preparePlayer, so this method must run
        // first.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        extractorsFactory = new DefaultExtractorsFactory();
    }

    private void preparePlayer() {
        try {
            String userAgent = Util.getUserAgent(this, "Video Editor Pro");
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);

            // The data source factory, tagged with the user agent above, opens the video uri for
            // this media source.
            MediaSource mediaSource = new ExtractorMediaSource(videoUri, dataSourceFactory, extractorsFactory, null, null);
            simpleExoPlayerView.setPlayer(player);
            player.prepare(mediaSource);
            // The clip is loaded but does not start until the user presses play; exceptions during
            // setup are printed only.
            player.setPlayWhenReady(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBlurBackground() {
        Bitmap bitmap = BitmapHolder.getInstance().getBitmap();
        if (bitmap != null) {
            imageViewBackgroundBlurSpeed.setImageBitmap(bitmap);
        }
    }

    private void setClickListeners() {
        back.setOnClickListener(new SpeedBackClickListener(this));
        save.setOnClickListener(new SpeedRenameClickListener(this));
    }

    private void setupSpeedSeekBar() {
        // Section labels come from SpeedLabelFormatter, and progress changes go to
        // SpeedSeekBarListener.
        bubbleSeekBar.setCustomSectionTextArray(new SpeedLabelFormatter(this));
        bubbleSeekBar.setOnProgressChangedListener(new SpeedSeekBarListener(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_increase_speed);

        ButterKnife.bind(this);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(this.getApplicationContext().getResources()
                .getString(R.string.interstitial_id));
        AdRequest.Builder adRequest2 = new AdRequest.Builder();
        // The ad request carries the consent extras from AdConsentHelper as AdMob network extras.
        adRequest2.addNetworkExtrasBundle(AdMobAdapter.class, AdConsentHelper.getAdExtras(this));
        AdRequest ad1 = adRequest2.build();
        interstitialAd.loadAd(ad1);

        parseIntentUri();
        setupSpeedSeekBar();
        showBlurBackground();
        initPlayer();
        preparePlayer();
        setClickListeners();

        videoDuration = MediaUtils.getDuration(this, videoUri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is created in onCreate, so it exists here to be released.
        player.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.setPlayWhenReady(false);
    }

    void exportSpeedVideo(String outputName) {
        // Output goes to a Video Editor Pro folder at the top of external storage.
        File folder = new File(Environment.getExternalStorageDirectory() + "/Video Editor Pro");

        if (!folder.exists()) {
            folder.mkdir();
        }

        this.outputName = outputName;
        // An existing file with this name is overwritten, since the command passes -y.
        outputFile = new File(folder, this.outputName + ".mp4");


        // The float is compared exactly with whole section values. A reading that is not one of 0
        // to 7 skips every branch and is used as the factor unchanged.
        speed = bubbleSeekBar.getProgressFloat();

        // Seek bar sections 0..7 map to speed factors 0.25..2.0
        if (speed == 0.0) {
            // Slowest case: 0.25 gives setpts=4.0*PTS and audio atempo=0.5,atempo=0.5, whose
            // product is 0.25.
            speed = 0.25f;
        } else if (speed == 1.0) {
            speed = 0.5f;
        } else if (speed == 2.0) {
            speed = 0.75f;
        } else if (speed == 3.0) {
            // Section 3 keeps timing unchanged in both streams, but the file is still re-encoded.
            speed = 1.0f;
        } else if (speed == 4.0) {
            speed = 1.25f;
        } else if (speed == 5.0) {
            // Section 5 gives 1.5, so setpts=0.6666667*PTS (the float value of 1/1.5) with a
            // single atempo=1.5.
            speed = 1.5f;
        } else if (speed == 6.0) {
            speed = 1.75f;
        } else if (speed == 7.0) {
            speed = 2.0f;
        }


        // setpts multiplies timestamps, so 1/speed makes the video as fast as atempo makes the
        // audio; atempo accepts only 0.5..2.0, so 0.25 is two steps. The audio stream must exist
        // for map [a].
        ffmpegCommand = new String[]{
                "ffmpeg",
                "-y",
                "-i", inputPath,
                "-filter_complex", "[0:v]setpts=" + (1 / speed) + "*PTS[v];[0:a]"
                        + (speed < 0.5f ? "atempo=0.5,atempo=" + speed * 2 : "atempo=" + speed) + "[a]",
                "-map", "[v]",
                "-map", "[a]",
                "-b:v", "2097k",
                "-r", "60",
                "-vcodec", "mpeg4",
                outputFile.getAbsolutePath()
        };

    }
}
