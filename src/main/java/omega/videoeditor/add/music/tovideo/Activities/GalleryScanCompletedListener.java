package omega.videoeditor.add.music.tovideo.Activities;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Reports the rescan after a gallery delete; the list itself is already updated.
 */
class GalleryScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final GalleryMenuItemClickListener listener;

    GalleryScanCompletedListener(GalleryMenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // uri is null when the scan failed, so only the path is logged.
        Log.d("gallery", "Rescanned " + path);
    }
}
