package omega.videoeditor.add.music.tovideo.Services;

import java.util.List;

import com.general.app.video.editor.model.StickerJob;

/**
 * Starts the merge after the stickers have been added; its output path is read from the first
 * entry.
 */
class StickerMergeRunnable implements Runnable {
    final FfmpegService service;
    final VideoHandle.EpVideo task;
    final List files;

    StickerMergeRunnable(FfmpegService service, VideoHandle.EpVideo task, List files) {
        this.service = service;
        this.task = task;
        this.files = files;
    }

    @Override
    public void run() {
        VideoHandle.EpEditor.exec(task, new VideoHandle.EpEditor.OutputOption(((StickerJob) files.get(0)).getOutputPath()), new StickerCallback(this));
    }
}
