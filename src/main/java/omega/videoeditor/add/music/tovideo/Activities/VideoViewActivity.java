/*
 * Full-screen viewer for a video URI given as a string extra. onCreate binds the player view,
 * builds an ExoPlayer and prepares it to play at once. The lifecycle methods pause the player on
 * pause and release it on back press and on destroy.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import omega.videoeditor.add.music.tovideo.R;

public class VideoViewActivity extends AppCompatActivity {
    /**
     * Null until initPlayer runs with an intent, which is why each lifecycle method checks it
     * first.
     */
    SimpleExoPlayer player;
    PlayerView simpleExoPlayerView;
    Uri videoUri;
    ExtractorsFactory extractorsFactory;

    @Override
    protected void onPause() {
        super.onPause();
        if(this.player != null) {
            this.player.setPlayWhenReady(false);
        }
    }

    /**
     * The player is released on back press, and at the latest when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(this.player != null) {
            this.player.release();
        }
    }

    @Override
    public void onBackPressed() {
        if(this.player != null) {
            this.player.setPlayWhenReady(false);
            this.player.release();
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_video_view);
        // Binding must come before initPlayer because preparePlayer attaches the player to the
        // bound view.
        ButterKnife.bind(this);
        this.initPlayer();
    }

    private void initPlayer() {
        Intent intent = this.getIntent();
        if(intent != null) {
            // The uri extra is expected to be set; the open-view listener sends a FileProvider
            // content URI as its string.
            this.videoUri = Uri.parse(intent.getStringExtra("uri"));
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            // The bandwidth meter is used only by the adaptive track selector.
            this.player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter)));
            this.extractorsFactory = new DefaultExtractorsFactory();
            this.preparePlayer();
        }

    }

    private void preparePlayer() {
        try {
            // The user agent is used only by the data source factory, which also reads local
            // content and file URIs.
            String userAgent = Util.getUserAgent(this, "Video Editor Pro");
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
            // The two nulls are the event handler and listener, so load errors are not reported
            // through callbacks here.
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(this.videoUri, dataSourceFactory, this.extractorsFactory, null, null);
            this.simpleExoPlayerView.setPlayer(this.player);
            this.player.prepare(mediaSource);
            this.player.setPlayWhenReady(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }
}
