/*
 * Receives the results of a command job and posts each one to the service's handler, so progress,
 * success and failure are applied on that handler's thread in the order they arrive.
 */
package omega.videoeditor.add.music.tovideo.Services;

class NonStickerCallback implements VideoHandle.OnEditorListener {
    final FfmpegService service;

    NonStickerCallback(FfmpegService service) {
        this.service = service;
    }

    @Override
    public void onFailure() {
        service.handler.post(new NonStickerFailureRunnable(this));
    }

    @Override
    public void onSuccess() {
        service.handler.post(new NonStickerSuccessRunnable(this));
    }

    @Override
    public void onProgress(float percent) {
        service.handler.post(new NonStickerProgressRunnable(this, percent));
    }
}
