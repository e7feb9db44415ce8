/*
 * Chooses a metadata decoder for a format and reports whether a format is handled; DEFAULT uses
 * DefaultMetadataDecoderFactory.
 */
package com.google.android.exoplayer2.metadata;

import com.google.android.exoplayer2.Format;

public interface MetadataDecoderFactory
{
  public static final MetadataDecoderFactory DEFAULT = new DefaultMetadataDecoderFactory();
  
  public MetadataDecoder createDecoder(Format format);
  
  public boolean supportsFormat(Format format);
}
