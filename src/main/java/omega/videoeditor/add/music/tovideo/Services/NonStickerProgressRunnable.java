/*
 * Publishes command-job progress as a whole percent and logs both the scaled value and the raw
 * value.
 */
package omega.videoeditor.add.music.tovideo.Services;

import android.util.Log;

class NonStickerProgressRunnable implements Runnable {
    final NonStickerCallback callback;
    final float percent;

    NonStickerProgressRunnable(NonStickerCallback callback, float percent) {
        this.callback = callback;
        this.percent = percent;
    }

    @Override
    public void run() {
        // The fraction is scaled and then truncated, so 0.375 becomes 37, not 38.
        callback.service.progress.setValue((int)(percent * 100));
        Log.d("mypercentage", "" + (int)(percent * 100));
        Log.d("onlyprogress", "" + percent);
    }
}
