/*
 * After the sticker export succeeds, sets progress to 100 and tells the user. It then empties the
 * Stickers folder on external storage and asks the media scanner to index the output file.
 */
package omega.videoeditor.add.music.tovideo.Services;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class StickerSuccessRunnable implements Runnable {
    final StickerCallback stickerCallback;

    StickerSuccessRunnable(StickerCallback callback) {
        stickerCallback = callback;
    }

    @Override
    public void run() {
        FfmpegService service = stickerCallback.mergeTask.service;
        service.progress.setValue(100);
        // The folder sits directly under the external storage root; only the entries listed in it
        // are deleted, not the folder itself.
        File dir = new File(Environment.getExternalStorageDirectory() + "/Stickers");
        Toast.makeText(service.getApplicationContext(), "Video processing completed successfully", Toast.LENGTH_LONG).show();
        if (dir.exists()) {
            if (dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    new File(dir, children[i]).delete();
                }
            }
        } else {
            // This toast appears only when the folder does not exist.
            Toast.makeText(service.getApplicationContext(), "Could not delete stickers", Toast.LENGTH_LONG).show();
        }
        // The first job's output path names the exported file, the same path the merge runnable
        // wrote to.
        File file = new File(stickerCallback.mergeTask.stickers.get(0).getOutputPath());
        service.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
