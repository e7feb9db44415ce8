// Stand-in for ExoPlayer's util.Assertions.
package com.google.android.exoplayer2.util;

/** Argument checks. */
public final class Assertions {

    private Assertions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
