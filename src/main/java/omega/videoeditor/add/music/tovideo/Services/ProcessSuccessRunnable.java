package omega.videoeditor.add.music.tovideo.Services;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

/**
 * After a speed change: asks the media scanner to index the output, sets progress to 100 and tells
 * the user.
 */
class ProcessSuccessRunnable implements Runnable {
    final SpeedProcessCallback service;

    ProcessSuccessRunnable(SpeedProcessCallback service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.service.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(service.service.destinationPath))));
        service.service.progress.setValue(100);
        Toast.makeText(service.service.getApplicationContext(), "Video processed successfully", Toast.LENGTH_LONG).show();
    }
}
