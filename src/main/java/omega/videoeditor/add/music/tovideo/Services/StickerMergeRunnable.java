package omega.videoeditor.add.music.tovideo.Services;

import java.util.List;

import c.g.a.a.a.a.f_2;

/**
 * Starts the merge after the stickers have been added; its output path is read from the first
 * entry.
 */
class StickerMergeRunnable implements Runnable {
    final FfmpegService service;
    final a.f_2 task;
    final List files;

    StickerMergeRunnable(FfmpegService service, a.f_2 task, List files) {
        this.service = service;
        this.task = task;
        this.files = files;
    }

    @Override
    public void run() {
        a.e_2.a(task, new a.e_2.b_2(((f_2) files.get(0)).b()), new StickerCallback(this));
    }
}
