/*
 * Receives the results of the sticker export and posts each to the service's handler. It reaches
 * the service through the merge runnable that started the export.
 */
package omega.videoeditor.add.music.tovideo.Services;

class StickerCallback implements VideoHandle.OnEditorListener {
    final StickerMergeRunnable mergeTask;

    StickerCallback(StickerMergeRunnable task) {
        mergeTask = task;
    }

    @Override
    public void onFailure() {
        mergeTask.service.handler.post(new StickerFailureRunnable(this));
    }

    @Override
    public void onSuccess() {
        mergeTask.service.handler.post(new StickerSuccessRunnable(this));
    }

    @Override
    public void onProgress(float percent) {
        mergeTask.service.handler.post(new StickerProgressRunnable(this, percent));
    }
}
