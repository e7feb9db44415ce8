/*
 * Reads metadata samples from its source and decodes them with a decoder made by the factory for
 * each new stream. It holds up to five decoded entries until the playback position reaches their
 * timestamps. render drives the work: each call reads and decodes at most one buffer, then hands
 * out at most one due entry, in decoding order. Entries reach the MetadataOutput through a Handler
 * on the given Looper, or directly when no Looper was given. A position reset or disabling drops
 * every pending entry.
 */
package com.google.android.exoplayer2.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

public final class MetadataRenderer

  extends BaseRenderer
  implements Handler.Callback
{
  private final MetadataOutput output;
  private final Handler outputHandler;
  private final MetadataDecoderFactory decoderFactory;
  private final FormatHolder formatHolder;
  private final MetadataInputBuffer buffer;
  // decoded entries and their timestamps, kept as a ring buffer of 5 slots
  private final Metadata[] pendingMetadata;
  private final long[] pendingMetadataTimestamps;
  // number of entries waiting in the ring buffer
  private int pendingMetadataCount;
  // slot of the next entry to hand out
  private int pendingMetadataIndex;
  private boolean inputStreamEnded;
  private MetadataDecoder decoder;
  
  public MetadataRenderer(MetadataOutput output, Looper looper)
  {
    this(output, looper, MetadataDecoderFactory.DEFAULT);
  }

  public MetadataRenderer(MetadataOutput output, Looper looper, MetadataDecoderFactory decoderFactory)
  {
    super(4);
    this.output = Assertions.checkNotNull(output);
    // A null looper leaves outputHandler null, so invokeRenderer then calls the output on the
    // rendering thread itself.
    this.outputHandler = (looper == null ? null : new Handler(looper, this));
    this.decoderFactory = Assertions.checkNotNull(decoderFactory);
    this.formatHolder = new FormatHolder();
    this.buffer = new MetadataInputBuffer();
    this.pendingMetadata = new Metadata[5];
    this.pendingMetadataTimestamps = new long[5];
  }

  protected void onStreamChanged(Format[] streams, long offset)
    throws ExoPlaybackException
  {
    // The decoder is made from the first format of each new stream, and render uses it for every
    // buffer read afterwards, so this must run before the first decode.
    this.decoder = this.decoderFactory.createDecoder(streams[0]);
  }

  protected void onPositionReset(long position, boolean joining)
  {
    // Entries decoded before the jump carry old timestamps and are dropped; clearing
    // inputStreamEnded lets reading start again after the stream had ended.
    flushPendingMetadata();
    this.inputStreamEnded = false;
  }

  public void render(long position, long elapsed)
    throws ExoPlaybackException
  {
    // Reading stops once the input has ended or all five slots hold entries, so an undelivered
    // entry is never overwritten.
    boolean flag = !this.inputStreamEnded && this.pendingMetadataCount < 5;
    if (flag)
    {
      // The one buffer is reused for every read and is cleared first, so nothing from the previous
      // sample remains.
      this.buffer.clear();
      int i = readSource(this.formatHolder, this.buffer, false);
      // Only a -4 result from readSource is examined; any other result reads nothing on this call
      // and goes straight to delivery.
      if (i == -4)
      {
        if (this.buffer.isEndOfStream())
          this.inputStreamEnded = true;
        else if (!this.buffer.isDecodeOnly())
        {
          // Decode-only buffers are skipped without decoding. The format's subsample offset is
          // copied onto the buffer before flip readies its data for the decoder.
          this.buffer.subsampleOffsetUs = this.formatHolder.format.subsampleOffsetUs;
          this.buffer.flip();
          try
          {
            // The write slot comes after the pending entries; with index 3 and count 4 it is slot 2.
            i = (this.pendingMetadataIndex + this.pendingMetadataCount) % 5;
            this.pendingMetadata[i] = this.decoder.decode(this.buffer);
            this.pendingMetadataTimestamps[i] = this.buffer.timeUs;
            this.pendingMetadataCount += 1;
          }
          catch (MetadataDecoderException decoderException)
          {
            // A decode failure is rethrown as an ExoPlaybackException tagged with this renderer's
            // index.
            throw ExoPlaybackException.createForRenderer(decoderException, getIndex());
          }
        }
      }
    }
    // Delivers the oldest entry once playback reaches its timestamp. Its slot is cleared and the
    // read index wraps, for example from 4 back to 0. One render call delivers at most one entry,
    // even when several are due.
    if ((this.pendingMetadataCount > 0) && (this.pendingMetadataTimestamps[this.pendingMetadataIndex] <= position))
    {
      invokeRenderer(this.pendingMetadata[this.pendingMetadataIndex]);
      this.pendingMetadata[this.pendingMetadataIndex] = null;
      this.pendingMetadataIndex = ((this.pendingMetadataIndex + 1) % 5);
      this.pendingMetadataCount -= 1;
    }
  }

  public int supportsFormat(Format format)
  {
    // Formats the factory does not handle give 0; handled formats give 4 or 2 depending on the
    // result of the supportsFormatDrm check.
    return this.decoderFactory.supportsFormat(format) ? supportsFormatDrm(null, format.drmInitData) ? 4 : 2 : 0;
  }

  public boolean isEnded()
  {
    return this.inputStreamEnded;
  }

  public boolean isReady()
  {
    return true;
  }

  /**
   * Runs on the output Looper for messages posted by invokeRenderer; what 0 carries a Metadata,
   * and any other what throws IllegalStateException.
   */
  public boolean handleMessage(Message message)
  {
    switch (message.what)
    {
    case 0:
      invokeRendererInternal((Metadata) message.obj);
      return true;
    }
    throw new IllegalStateException();
  }

  protected void onDisabled()
  {
    flushPendingMetadata();
    // With the decoder dropped, onStreamChanged must make a new one before the next decode.
    this.decoder = null;
  }

  private void invokeRendererInternal(Metadata metadata)
  {
    this.output.onMetadata(metadata);
  }

  private void invokeRenderer(Metadata metadata)
  {
    if (this.outputHandler != null)
      this.outputHandler.obtainMessage(0, metadata).sendToTarget();
    else
      invokeRendererInternal(metadata);
  }

  private void flushPendingMetadata()
  {
    // Nulling the slots lets go of the held Metadata objects; resetting the index and count
    // empties the ring.
    Arrays.fill(this.pendingMetadata, null);
    this.pendingMetadataIndex = 0;
    this.pendingMetadataCount = 0;
  }
}
