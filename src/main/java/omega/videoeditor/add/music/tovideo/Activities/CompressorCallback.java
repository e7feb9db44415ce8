/*
 * Bridges the compression library's listener to the reverse screen. Start, success and failure
 * each post a runnable to the activity's handler, so dialog and navigation work runs on that
 * handler's thread. Progress is only logged.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.util.Log;

class CompressorCallback implements com.vincent.videocompressor.VideoCompress.CompressListener {
    final ReverseActivity activity;

    CompressorCallback(ReverseActivity reverseActivity) {
        this.activity = reverseActivity;
    }

    public void onStart() {
        this.activity.handler.post(new CompressStartRunnable(this));
    }

    public void onSuccess() {
        this.activity.handler.post(new CompressSuccessRunnable(this));
    }

    public void onFail() {
        this.activity.handler.post(new CompressFailureRunnable(this));
    }

    public void onProgress(float percent) {
        Log.d("progress1", percent + "%");
    }
}
