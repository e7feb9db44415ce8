// Stand-in for ExoPlayer 2.x's Player interface: only the members the app and PlayerView use.
package com.google.android.exoplayer2;

/**
 * A player that PlayerView can show.
 */
public interface Player {

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    void release();
}
