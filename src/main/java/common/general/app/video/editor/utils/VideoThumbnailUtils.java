package common.general.app.video.editor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.media.editor.shared.core.utils.MediaUtils;

/**
 * Takes one frame of a video as a Bitmap, for thumbnails and blurred backdrops.
 */
public class VideoThumbnailUtils {

    /**
     * Returns a frame of the video at the Uri's path, or null when none can be read.
     */
    public static Bitmap getThumbnail(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(MediaUtils.getPath(context, uri));
            // With no time given, the retriever chooses the frame, which need not be the first.
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // Release runs on every path; its own failure is only logged, so the result
                // stands.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
