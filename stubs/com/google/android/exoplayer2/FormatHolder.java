// Stand-in for ExoPlayer's FormatHolder.
package com.google.android.exoplayer2;

/** Holds the format a stream read last. */
public final class FormatHolder {

    public Format format;
}
