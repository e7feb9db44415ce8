/*
 * Posted when compression begins: it fills in and shows the reverse screen's progress dialog and
 * records the start time.
 */
package omega.videoeditor.add.music.tovideo.Activities;

class CompressStartRunnable implements Runnable {
    final CompressorCallback compressor;

    CompressStartRunnable(CompressorCallback compressorCallback) {
        this.compressor = compressorCallback;
    }

    public void run() {
        compressor.activity.progressDialog.setMessage("Compressing please wait");
        compressor.activity.progressDialog.setTitle("Compress Video");
        compressor.activity.progressDialog.show();
        // The success runnable subtracts startTime from endTime to log the elapsed seconds.
        compressor.activity.startTime = System.currentTimeMillis();
    }
}
