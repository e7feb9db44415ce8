/*
 * Posted by the compressor callback when compression fails; it closes the reverse screen's
 * progress dialog and shows a long toast reporting the failure.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.widget.Toast;

class CompressFailureRunnable implements Runnable {
    final CompressorCallback compressor;

    CompressFailureRunnable(CompressorCallback compressorCallback) {
        this.compressor = compressorCallback;
    }

    public void run() {
        compressor.activity.progressDialog.dismiss();
        Toast.makeText(compressor.activity.getApplicationContext(), "compression failed", Toast.LENGTH_LONG).show();
    }
}
