/*
 * Marks a failed command job by setting the service's progress to -1.
 */
package omega.videoeditor.add.music.tovideo.Services;

class NonStickerFailureRunnable implements Runnable {
    final NonStickerCallback callback;

    NonStickerFailureRunnable(NonStickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.service.progress.setValue(-1);
    }
}
