package omega.videoeditor.add.music.tovideo.Services;

/**
 * Sends every sticker merge event to the service's handler so UI work runs on the main thread.
 */
class StickerCallback implements a.g_2 {
    final StickerMergeRunnable mergeTask;

    StickerCallback(StickerMergeRunnable task) {
        mergeTask = task;
    }

    @Override
    public void a() {
        mergeTask.service.handler.post(new StickerFailureRunnable(this));
    }

    @Override
    public void onSuccess() {
        mergeTask.service.handler.post(new StickerSuccessRunnable(this));
    }

    @Override
    public void a(float percent) {
        mergeTask.service.handler.post(new StickerProgressRunnable(this, percent));
    }
}
