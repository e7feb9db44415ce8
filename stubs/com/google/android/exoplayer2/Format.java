// Stand-in for ExoPlayer's Format: only the sample mime type, DRM data and subsample offset.
package com.google.android.exoplayer2;

/** Format of a stream's samples. */
public final class Format {

    public final String sampleMimeType;
    public final Object drmInitData;
    public final long subsampleOffsetUs;

    public Format(String sampleMimeType, Object drmInitData, long subsampleOffsetUs) {
        this.sampleMimeType = sampleMimeType;
        this.drmInitData = drmInitData;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }
}
