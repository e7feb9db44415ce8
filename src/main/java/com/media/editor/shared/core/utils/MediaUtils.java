package com.media.editor.shared.core.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Resolves a video Uri to its file path and reads its duration.
 */
public class MediaUtils {

    /**
     * Returns the file path of a file:// Uri, or the MediaStore DATA column of a content Uri; ""
     * for a null Uri or one that cannot be resolved.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        // A file Uri needs no query; its path is used as is.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Video.Media.DATA};
            cursor = context.getContentResolver().query(uri, proj, null, null, null);
            // A null cursor, no row, or a null DATA value all end in the final "".
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                if (path != null) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the return from inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    /**
     * Returns the duration of the video at the Uri's path in whole seconds (fraction dropped), or
     * 0 when it cannot be read.
     */
    public static int getDuration(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getPath(context, uri));
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Whole seconds with the fraction dropped: 61,500 ms gives 61. A missing duration
            // makes parseLong throw, and that path returns 0.
            return (int) (Long.parseLong(millis) / 1000);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                // A failure in release is only logged, so it cannot replace the returned result.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
