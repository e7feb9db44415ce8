// Stand-in for Glide 3's DrawableRequestBuilder: into(view) shows the image file at the path, or,
// for a video file, its first frame (as Glide does for local videos).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

public class DrawableRequestBuilder {
    private final String path;

    DrawableRequestBuilder(String path) {
        this.path = path;
    }

    public void into(ImageView view) {
        // Decodes synchronously at full size and uncached, unlike Glide's background loading.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                bitmap = retriever.getFrameAtTime();
            } catch (RuntimeException e) {
                bitmap = null;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        view.setImageBitmap(bitmap);
    }
}
