// Stand-in for ExoPlayer's metadata.Metadata, under the name metadata.h and g_2 use: a list of entries.
package com.google.android.exoplayer2.metadata;

/** Metadata entries decoded from one sample. */
public final class b_2 {

    /** One piece of metadata. */
    public interface Entry {
    }

    private final Entry[] entries;

    public b_2(Entry... entries) {
        this.entries = entries;
    }

    public int length() {
        return entries.length;
    }

    public Entry get(int index) {
        return entries[index];
    }
}
