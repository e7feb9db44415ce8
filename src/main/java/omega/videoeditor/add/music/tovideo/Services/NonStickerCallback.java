package omega.videoeditor.add.music.tovideo.Services;

/**
 * Sends every command job event to the service's handler so UI work happens on the main thread.
 */
class NonStickerCallback implements a.g_2 {
    final FfmpegService service;

    NonStickerCallback(FfmpegService service) {
        this.service = service;
    }

    @Override
    public void a() {
        service.handler.post(new NonStickerFailureRunnable(this));
    }

    @Override
    public void onSuccess() {
        service.handler.post(new NonStickerSuccessRunnable(this));
    }

    @Override
    public void a(float percent) {
        service.handler.post(new NonStickerProgressRunnable(this, percent));
    }
}
