// Stand-in for ExoPlayer's metadata.MetadataInputBuffer (a DecoderInputBuffer), under the name
// metadata.h uses: a sample's bytes, time and flags.
package com.google.android.exoplayer2.metadata;

import java.nio.ByteBuffer;

/** Holds one metadata sample while it is read and decoded. */
public final class f_2 {

    public ByteBuffer data;
    /** timeUs. */
    public long d;
    /** subsampleOffsetUs. */
    public long f;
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

    /** clear. */
    public void g() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    /** isEndOfStream. */
    public boolean i() {
        return (flags & 4) != 0;
    }

    /** isDecodeOnly. */
    public boolean h() {
        return (flags & 0x80000000) != 0;
    }

    /** flip. */
    public void k() {
        data.flip();
    }
}
