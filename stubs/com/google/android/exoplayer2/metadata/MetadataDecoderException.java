// Stand-in for ExoPlayer's metadata.MetadataDecoderException.
package com.google.android.exoplayer2.metadata;

/** Thrown when a metadata sample can't be decoded. */
public class MetadataDecoderException extends Exception {

    public MetadataDecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
