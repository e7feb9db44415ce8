package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import app.BitmapHolder;

import butterknife.ButterKnife;

import com.google.android.exoplayer2.ui.PlayerView;

import omega.videoeditor.add.music.tovideo.R;

/**
 * Previews the picked video and lets the user pick audio, which opens IncreaseAudioActivity.
 */
public class BgMusicActivity extends android.support.v7.app.m
{
    ImageView back;
    ImageView addmusic;
    ImageView imageViewBackgroundBlur;
    PlayerView simpleExoPlayerView;

    Uri videoUri;
    com.google.android.exoplayer2.G player;
    com.google.android.exoplayer2.c.h trackSelector;

    /**
     * A true value stops onResume from building a new player, for the first entry from the home
     * screen.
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
        // Binding must come before any use of the views.
        ButterKnife.a(this);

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

        // A missing "uri" extra makes Uri.parse fail here.
        videoUri = Uri.parse(videoPath);
    }

    private void initPlayer()
    {

        com.google.android.exoplayer2.d.a_2.a_3 videoTrackSelectionFactory = new com.google.android.exoplayer2.d.a_2.a_3(new com.google.android.exoplayer2.upstream.i());

        // This selector is only handed to the media source; the player gets its own track
        // selector.
        trackSelector = new com.google.android.exoplayer2.c.c_2();

        player = com.google.android.exoplayer2.i.a(this, new com.google.android.exoplayer2.d.d_2(videoTrackSelectionFactory));

    }

    private void preparePlayer()
    {
        try
        {

            String userAgent = com.google.android.exoplayer2.util.B.a(this, "Video Editor Pro");

            com.google.android.exoplayer2.upstream.k dataSourceFactory = new com.google.android.exoplayer2.upstream.k(this, userAgent);

            com.google.android.exoplayer2.source.h videoSource = new com.google.android.exoplayer2.source.h(videoUri, dataSourceFactory, trackSelector, null, null);

            simpleExoPlayerView.setPlayer(player);

            player.a(videoSource);

            // The video is prepared but does not start playing on its own.
            player.b(false);
        }
        catch (Exception e)
        {
            // Setup errors are only logged, which leaves the player empty.
            e.printStackTrace();
        }
    }

    private void loadBlurBackground()
    {
        Bitmap bmp = BitmapHolder.getInstance().getBitmap();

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

        // Cancelled or unrelated results are ignored, and data is assumed to hold a URI.
        if (resultCode == RESULT_OK && requestCode == PICK_AUDIO_FROM_GALLERY)
        {
            musicUri = data.getData();
            musicAdded = true;
            // Clearing this makes onResume rebuild and prepare a fresh player on return.
            fromHomeScreen = false;

            Intent in = new Intent(this, IncreaseAudioActivity.class);

            // The player is handled before leaving, so two screens do not play at once.
            player.a();

            in.putExtra("music", musicUri.toString());
            in.putExtra("videouri", videoUri.toString());

            startActivity(in);
        }
    }

    @Override
    public void onBackPressed()
    {
        player.a();

        super.onBackPressed();

        Log.d("backPressed", "Add audio back pressed called");
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        player.b(false);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if (videoUri != null && !fromHomeScreen)
        {
            com.google.android.exoplayer2.d.a_2.a_3 videoTrackSelectionFactory = new com.google.android.exoplayer2.d.a_2.a_3(new com.google.android.exoplayer2.upstream.i());

            trackSelector = new com.google.android.exoplayer2.c.c_2();

            // A new player replaces the old one each time; preparePlayer binds it to the view
            // again.
            player = com.google.android.exoplayer2.i.a(this, new com.google.android.exoplayer2.d.d_2(videoTrackSelectionFactory));

            preparePlayer();
        }
        else if (fromHomeScreen)
        {
            Log.d("initialize123", "onResume else part");
            musicAdded = false;
        }
    }
}
