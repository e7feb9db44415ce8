// Stand-in for ExoPlayer's metadata.MetadataDecoder.
package com.google.android.exoplayer2.metadata;

/** Decodes a metadata sample. */
public interface MetadataDecoder {

    Metadata decode(MetadataInputBuffer buffer) throws MetadataDecoderException;
}
