/*
 * Marks a failed speed-change job by setting the service's progress to -1.
 */
package omega.videoeditor.add.music.tovideo.Services;

class ProcessFailureRunnable implements Runnable {
    final SpeedProcessCallback callback;

    ProcessFailureRunnable(SpeedProcessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.service.progress.setValue(-1);
    }
}
