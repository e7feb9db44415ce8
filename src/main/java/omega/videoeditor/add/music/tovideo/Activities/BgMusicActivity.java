/*
 * Shows a video in an ExoPlayer view and lets the user pick an audio file to add to it. onCreate
 * reads the video uri and a launch flag from the intent. It then builds and prepares a paused
 * player, shows the bitmap held by BitmapHolder in the background image view, and wires the back
 * and add-music buttons. A picked audio result releases the player and passes both uris to
 * IncreaseAudioActivity. When this activity resumes after that, a fresh player is built and
 * prepared.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;

import com.videoeditor.app.core.common.utils.BitmapHolder;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.ui.PlayerView;

import omega.videoeditor.add.music.tovideo.R;

public class BgMusicActivity extends AppCompatActivity
{
    /**
     * ButterKnife.bind fills these views through BgMusicActivity_ViewBinding, so they stay null
     * until onCreate has called bind.
     */
    ImageView back;
    ImageView addmusic;
    ImageView imageViewBackgroundBlur;
    PlayerView simpleExoPlayerView;

    Uri videoUri;
    com.google.android.exoplayer2.SimpleExoPlayer player;
    com.google.android.exoplayer2.extractor.ExtractorsFactory extractorsFactory;

    /**
     * Stays true when the intent omits the flag. onActivityResult sets it false so that onResume
     * rebuilds the player on return.
     */
    boolean fromHomeScreen = true;
    private static final int PICK_AUDIO_FROM_GALLERY = 1;

    Uri musicUri;
    boolean musicAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_bg_music);
        ButterKnife.bind(this);

        // The order matters: the uri must be read before preparePlayer builds the media source,
        // and initPlayer must create the player before preparePlayer binds it to the view.
        readIntent();
        initPlayer();
        preparePlayer();
        loadBlurBackground();
        setListeners();
    }

    private void readIntent()
    {
        Intent in = getIntent();
        String videoPath = in.getStringExtra("uri");
        fromHomeScreen = in.getBooleanExtra("fromHomeScreen", true);

        // A missing uri extra leaves videoPath null, which Uri.parse rejects with an exception.
        videoUri = Uri.parse(videoPath);
    }

    private void initPlayer()
    {

        com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter());

        // This factory is only handed to the media source; the player gets its own track
        // selector.
        extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();

        player = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(this, new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(videoTrackSelectionFactory));

    }

    private void preparePlayer()
    {
        try
        {

            String userAgent = com.google.android.exoplayer2.util.Util.getUserAgent(this, "Video Editor Pro");

            com.google.android.exoplayer2.upstream.DefaultDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this, userAgent);

            // The two nulls are the event handler and listener, so load errors are not reported
            // through this source.
            com.google.android.exoplayer2.source.ExtractorMediaSource videoSource = new com.google.android.exoplayer2.source.ExtractorMediaSource(videoUri, dataSourceFactory, extractorsFactory, null, null);

            simpleExoPlayerView.setPlayer(player);

            player.prepare(videoSource);

            // The video is prepared but does not start playing on its own.
            player.setPlayWhenReady(false);
        }
        catch (Exception e)
        {
            // Any exception while building the source is only printed, and the player stays
            // unprepared.
            e.printStackTrace();
        }
    }

    private void loadBlurBackground()
    {
        Bitmap bmp = BitmapHolder.getInstance().getBitmap();

        // When BitmapHolder holds nothing, the image view keeps what the layout gave it.
        if (bmp != null) imageViewBackgroundBlur.setImageBitmap(bmp);
    }

    private void setListeners()
    {
        back.setOnClickListener(new BgMusicBackClickListener(this));
        addmusic.setOnClickListener(new PickAudioClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == PICK_AUDIO_FROM_GALLERY)
        {
            musicUri = data.getData();
            musicAdded = true;
            // Clearing the flag makes the next onResume build and prepare a new player instead of
            // taking the home-screen branch.
            fromHomeScreen = false;

            Intent in = new Intent(this, IncreaseAudioActivity.class);

            // The player is freed before the next screen starts, and onResume replaces it when
            // this activity returns.
            player.release();

            in.putExtra("music", musicUri.toString());
            in.putExtra("videouri", videoUri.toString());

            startActivity(in);
        }
    }

    @Override
    public void onBackPressed()
    {
        player.release();

        super.onBackPressed();

        Log.d("backPressed", "Add audio back pressed called");
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        player.release();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // The player is only paused here and stays prepared while the activity is hidden.
        player.setPlayWhenReady(false);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // If the intent set fromHomeScreen to false, this branch runs even on the first resume
        // after onCreate and replaces the player just created.
        if (videoUri != null && !fromHomeScreen)
        {
            com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter());

            extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();

            // A new player replaces the old one each time, which is released first; preparePlayer
            // binds it to the view again.
            player.release();
            player = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(this, new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(videoTrackSelectionFactory));

            preparePlayer();
        }
        else if (fromHomeScreen)
        {
            Log.d("initialize123", "onResume else part");
            // Coming from the home screen only resets musicAdded, and the existing player is kept.
            musicAdded = false;
        }
    }
}
