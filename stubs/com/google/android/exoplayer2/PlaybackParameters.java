// Stand-in for ExoPlayer 2.x's PlaybackParameters: a speed and a pitch factor.
package com.google.android.exoplayer2;

/**
 * Playback speed and pitch, 1 meaning normal.
 */
public final class PlaybackParameters {

    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        // No check that speed and pitch exceed 0, unlike ExoPlayer's.
        this.speed = speed;
        this.pitch = pitch;
    }
}
