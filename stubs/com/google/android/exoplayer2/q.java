// Stand-in for ExoPlayer's FormatHolder, under the name the metadata renderer (metadata.h) uses.
package com.google.android.exoplayer2;

/** Holds the format a stream read last. */
public final class q {

    /** format. */
    public p a;
}
