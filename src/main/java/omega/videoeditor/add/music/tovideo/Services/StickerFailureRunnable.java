/*
 * Marks a failed sticker export by setting the service's progress to -1.
 */
package omega.videoeditor.add.music.tovideo.Services;

class StickerFailureRunnable implements Runnable {
    final StickerCallback stickerCallback;

    StickerFailureRunnable(StickerCallback callback) {
        stickerCallback = callback;
    }

    @Override
    public void run() {
        stickerCallback.mergeTask.service.progress.setValue(-1);
    }
}
