package com.videoeditor.app.core.common.utils;

import android.graphics.Bitmap;

/**
 * Holds the blurred backdrop of the current video for the whole process, so every editor can show
 * it. getBitmap returns null until a bitmap is set.
 */
public class BitmapHolder {
    private static final BitmapHolder INSTANCE = new BitmapHolder();

    private Bitmap bitmap;

    public static BitmapHolder getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        // Keeps a reference, not a copy; the bitmap stays reachable until it is replaced or set to
        // null.
        this.bitmap = bitmap;
    }
}
