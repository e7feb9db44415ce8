// Stand-in for ExoPlayer's metadata.Metadata: a list of entries.
package com.google.android.exoplayer2.metadata;

/** Metadata entries decoded from one sample. */
public final class Metadata {

    /** One piece of metadata. */
    public interface Entry {
    }

    private final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }

    public int length() {
        return entries.length;
    }

    public Entry get(int index) {
        return entries[index];
    }
}
