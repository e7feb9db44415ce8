/*
 * Receives Metadata objects through a single onMetadata callback.
 */
package com.google.android.exoplayer2.metadata;

public interface MetadataOutput
{
  public void onMetadata(Metadata metadata);
}
