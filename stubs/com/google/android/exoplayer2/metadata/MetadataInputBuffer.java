// Stand-in for ExoPlayer's metadata.MetadataInputBuffer (a DecoderInputBuffer): a sample's bytes, time and flags.
package com.google.android.exoplayer2.metadata;

import java.nio.ByteBuffer;

/** Holds one metadata sample while it is read and decoded. */
public final class MetadataInputBuffer {

    public ByteBuffer data;
    public long timeUs;
    public long subsampleOffsetUs;
    private int flags;

    /** Flags as in C: 4 = end of stream, 0x80000000 = decode only. */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    /** Makes room for length more bytes after what data holds. */
    public void ensureSpaceForWrite(int length) {
        if (data == null) {
            data = ByteBuffer.allocate(length);
        } else if (data.remaining() < length) {
            ByteBuffer larger = ByteBuffer.allocate(data.position() + length);
            data.flip();
            larger.put(data);
            data = larger;
        }
    }

    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    public boolean isEndOfStream() {
        return (flags & 4) != 0;
    }

    public boolean isDecodeOnly() {
        return (flags & 0x80000000) != 0;
    }

    public void flip() {
        data.flip();
    }
}
