/*
 * Publishes speed-change progress as a truncated whole percent, so 0.999 shows 99 until success
 * sets 100.
 */
package omega.videoeditor.add.music.tovideo.Services;

import android.util.Log;

class ProcessProgressRunnable implements Runnable {
    final SpeedProcessCallback callback;
    final float percent;

    ProcessProgressRunnable(SpeedProcessCallback callback, float percent) {
        this.callback = callback;
        this.percent = percent;
    }

    @Override
    public void run() {
        callback.service.progress.setValue((int)(percent * 100));
        Log.i("video percent", "" + (int)(percent * 100));
    }
}
