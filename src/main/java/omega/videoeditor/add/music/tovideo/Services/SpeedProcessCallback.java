/*
 * Receives the results of a speed-change job and posts each to the service's handler. There a
 * runnable turns it into a progress value, a failure mark or the success steps.
 */
package omega.videoeditor.add.music.tovideo.Services;

class SpeedProcessCallback implements VideoHandle.OnEditorListener {
    final FfmpegService service;

    SpeedProcessCallback(FfmpegService service) {
        this.service = service;
    }

    @Override
    public void onFailure() {
        service.handler.post(new ProcessFailureRunnable(this));
    }

    @Override
    public void onSuccess() {
        service.handler.post(new ProcessSuccessRunnable(this));
    }

    @Override
    public void onProgress(float percent) {
        service.handler.post(new ProcessProgressRunnable(this, percent));
    }
}
