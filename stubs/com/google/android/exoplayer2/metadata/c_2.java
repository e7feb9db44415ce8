// Stand-in for ExoPlayer's metadata.MetadataDecoder, under the name metadata.h and e_2 use.
package com.google.android.exoplayer2.metadata;

/** Decodes a metadata sample. */
public interface c_2 {

    /** decode. */
    b_2 a(f_2 buffer) throws MetadataDecoderException;
}
