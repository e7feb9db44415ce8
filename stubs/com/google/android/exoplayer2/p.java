// Stand-in for ExoPlayer's Format, under the name the metadata renderer (metadata.h) uses:
// only the sample mime type, DRM data and subsample offset.
package com.google.android.exoplayer2;

/** Format of a stream's samples. */
public final class p {

    public final String sampleMimeType;
    /** drmInitData. */
    public final Object i;
    /** subsampleOffsetUs. */
    public final long j;

    public p(String sampleMimeType, Object drmInitData, long subsampleOffsetUs) {
        this.sampleMimeType = sampleMimeType;
        this.i = drmInitData;
        this.j = subsampleOffsetUs;
    }
}
