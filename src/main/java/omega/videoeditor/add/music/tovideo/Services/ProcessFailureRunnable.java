package omega.videoeditor.add.music.tovideo.Services;

/**
 * Marks the speed change as failed by setting progress to -1.
 */
class ProcessFailureRunnable implements Runnable {
    final SpeedProcessCallback service;

    ProcessFailureRunnable(SpeedProcessCallback service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.service.progress.setValue(-1);
    }
}
