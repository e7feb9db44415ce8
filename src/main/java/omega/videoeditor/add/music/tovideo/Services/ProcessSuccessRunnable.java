/*
 * After a speed-change job, asks the media scanner to index the file at the service's destination
 * path, sets progress to 100 and shows a toast.
 */
package omega.videoeditor.add.music.tovideo.Services;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

class ProcessSuccessRunnable implements Runnable {
    final SpeedProcessCallback callback;

    ProcessSuccessRunnable(SpeedProcessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Scanning makes the new file visible to gallery and media apps.
        callback.service.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(callback.service.destinationPath))));
        callback.service.progress.setValue(100);
        Toast.makeText(callback.service.getApplicationContext(), "Video processed successfully", Toast.LENGTH_LONG).show();
    }
}
