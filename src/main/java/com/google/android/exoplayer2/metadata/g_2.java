package com.google.android.exoplayer2.metadata;

/**
 * Receives each metadata entry when its timestamp is reached.
 */
public abstract interface g_2
{
  public abstract void a(b_2 metadata);
}
