package com.google.android.exoplayer2.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.p;
import com.google.android.exoplayer2.q;

import java.util.Arrays;

/**
 * Decodes metadata samples ahead of playback into a five-slot ring buffer and hands each one out
 * once playback reaches its timestamp.
 */
public final class h

  extends com.google.android.exoplayer2.a_2
  implements Handler.Callback
{
  private final g_2 k;
  private final Handler l;
  private final e_2 j;
  private final q m;
  private final f_2 n;
  // decoded entries and their timestamps, kept as a ring buffer of 5 slots
  private final b_2[] o;
  private final long[] p;
  // number of entries waiting in the ring buffer
  private int r;
  // slot of the next entry to hand out
  private int q;
  private boolean t;
  private c_2 s;
  
  public h(g_2 output, Looper looper)
  {
    this(output, looper, e_2.a);
  }

  public h(g_2 output, Looper looper, e_2 decoderFactory)
  {
    super(4);
    this.k = ((g_2) com.google.android.exoplayer2.util.a_2.a(output));
    // With no looper, output is delivered straight on the calling thread.
    this.l = (looper == null ? null : new Handler(looper, this));
    this.j = ((e_2) com.google.android.exoplayer2.util.a_2.a(decoderFactory));
    this.m = new q();
    this.n = new f_2();
    this.o = new b_2[5];
    this.p = new long[5];
  }

  protected void a(p[] streams, long offset)
    throws ExoPlaybackException
  {
    // A new decoder is made from the first stream's format each time streams change.
    this.s = this.j.b(streams[0]);
  }

  protected void a(long position, boolean joining)
  {
    // Pending entries are dropped on a reset so none is delivered for a past position.
    t();
    this.t = false;
  }

  public void a(long position, long elapsed)
    throws ExoPlaybackException
  {
    // At most one sample is read per call, and only while the stream has not ended and a slot is
    // free.
    boolean flag = !this.t && this.r < 5;
    if (flag)
    {
      this.n.g();
      int i = a(this.m, this.n, false);
      if (i == -4)
      {
        if (this.n.i())
          this.t = true;
        else if (!this.n.h())
        {
          this.n.f = this.m.a.j;
          this.n.k();
          try
          {
            // The write slot comes after the pending entries; with q 3 and r 4 it is slot 2.
            i = (this.q + this.r) % 5;
            this.o[i] = this.s.a(this.n);
            this.p[i] = this.n.d;
            this.r += 1;
          }
          catch (MetadataDecoderException decoderException)
          {
            throw ExoPlaybackException.a(decoderException, n());
          }
        }
      }
    }
    // At most one entry is handed out per call, and only once its timestamp is no later than the
    // playback position.
    if ((this.r > 0) && (this.p[this.q] <= position))
    {
      a(this.o[this.q]);
      this.o[this.q] = null;
      this.q = ((this.q + 1) % 5);
      this.r -= 1;
    }
  }

  public int a(p format)
  {
    // Formats the factory does not handle give 0; handled formats give 4 or 2 depending on the
    // result of the a_2.a check.
    return this.j.a(format) ? com.google.android.exoplayer2.a_2.a(null, format.i) ? 4 : 2 : 0;
  }

  public boolean b()
  {
    return this.t;
  }

  public boolean isReady()
  {
    // Always reports ready, so this renderer never holds playback back.
    return true;
  }

  public boolean handleMessage(Message message)
  {
    switch (message.what)
    {
    case 0:
      b((b_2)message.obj);
      return true;
    }
    // Any message type other than 0 is an error.
    throw new IllegalStateException();
  }

  protected void q()
  {
    t();
    this.s = null;
  }

  private void b(b_2 metadata)
  {
    this.k.a(metadata);
  }

  private void a(b_2 metadata)
  {
    // Posting through the handler delivers the entry on the looper's thread.
    if (this.l != null)
      this.l.obtainMessage(0, metadata).sendToTarget();
    else
      b(metadata);
  }

  private void t()
  {
    Arrays.fill(this.o, null);
    this.q = 0;
    this.r = 0;
  }
}
