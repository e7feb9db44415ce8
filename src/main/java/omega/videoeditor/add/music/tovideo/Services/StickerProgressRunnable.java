/*
 * Publishes sticker-export progress as a whole percent, truncating the fraction, so 0.5 gives 50
 * and 0.999 gives 99, and logs the value.
 */
package omega.videoeditor.add.music.tovideo.Services;

import android.util.Log;

class StickerProgressRunnable implements Runnable {
    final StickerCallback stickerCallback;
    final float percent;

    StickerProgressRunnable(StickerCallback callback, float percent) {
        stickerCallback = callback;
        this.percent = percent;
    }

    @Override
    public void run() {
        stickerCallback.mergeTask.service.progress.setValue((int) (percent * 100));
        Log.i("video percent", "" + (int) (percent * 100));
    }
}
