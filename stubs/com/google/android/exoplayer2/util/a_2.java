// Stand-in for ExoPlayer's util.Assertions, under the name the metadata renderer (metadata.h) uses.
package com.google.android.exoplayer2.util;

/** Argument checks. */
public final class a_2 {

    private a_2() {
    }

    /** checkNotNull. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
