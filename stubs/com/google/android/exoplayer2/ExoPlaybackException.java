// Stand-in for ExoPlayer's ExoPlaybackException: only the renderer case.
package com.google.android.exoplayer2;

/** An error while playing, thrown by the renderer with the given index. */
public final class ExoPlaybackException extends Exception {

    public final int rendererIndex;

    private ExoPlaybackException(Exception cause, int rendererIndex) {
        super(cause);
        this.rendererIndex = rendererIndex;
    }

    /**
     * No type field here, unlike ExoPlayer's.
     */
    public static ExoPlaybackException createForRenderer(Exception cause, int rendererIndex) {
        return new ExoPlaybackException(cause, rendererIndex);
    }
}
