/*
 * Runs after a successful compression on the reverse screen. It closes the dialog, logs how long
 * compression took, saves the output name and, when a duration is known, hands the compressed file
 * to the progress screen to be reversed.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

class CompressSuccessRunnable implements Runnable {
    final CompressorCallback compressor;

    CompressSuccessRunnable(CompressorCallback compressorCallback) {
        this.compressor = compressorCallback;
    }

    public void run() {
        compressor.activity.progressDialog.dismiss();
        compressor.activity.endTime = System.currentTimeMillis();
        // Milliseconds are divided by 1000 for the log; for example, a start of 1000 and an end of
        // 3500 logs 2.5 seconds.
        Log.d("timecost", (((float) (compressor.activity.endTime - compressor.activity.startTime)) / 1000.0f) + " seconds");
        compressor.activity.saveVideoName(compressor.activity.outputName, true);
        Toast.makeText(compressor.activity.getApplicationContext(), "compression finished.", Toast.LENGTH_LONG).show();
        // With a zero duration nothing is launched, and the user stays on the reverse screen after
        // the toast.
        if (compressor.activity.duration != 0) {
            // The reverse screen's player is released before the next screen starts.
            compressor.activity.player.release();
            Intent intent = new Intent(compressor.activity, ProgressBarActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("destination", compressor.activity.destinationPath);
            // Unlike the direct path in the confirm listener, path points at the compressed file,
            // not the original video.
            intent.putExtra("path", compressor.activity.compressedFile.getAbsolutePath());
            intent.putExtra("isAudioReverse", compressor.activity.checkBoxAudio.isChecked());
            intent.putExtra("type", "reverse");
            intent.putExtra("duration", String.valueOf(compressor.activity.duration));
            intent.putExtra("command", compressor.activity.command);
            compressor.activity.startActivity(intent);
        }
    }
}
