package com.google.android.exoplayer2.metadata;

import com.google.android.exoplayer2.p;

/**
 * Creates metadata decoders and tells which formats they handle.
 */
public abstract interface e_2
{
  public static final e_2 a = new d_2();
  
  public abstract c_2 b(p format);
  
  public abstract boolean a(p format);
}
