package omega.videoeditor.add.music.tovideo.Services;

import java.util.ArrayList;
import java.util.List;

import c.g.a.a.a.a.f_2;

/**
 * Adds each sticker to the job with its position, size and image path.
 */
class StickerListRunnable implements Runnable {
    final FfmpegService service;
    final List files;
    final ArrayList names;
    final a.f_2 task;

    StickerListRunnable(FfmpegService service, List files, ArrayList names, a.f_2 task) {
        this.service = service;
        this.files = files;
        this.names = names;
        this.task = task;
    }

    @Override
    public void run() {
        // Names must have at least as many entries as files, or the lookup throws.
        for (int i = 0; i < files.size(); i++) {
            task.a(new a.b_2((String) names.get(i), ((f_2) files.get(i)).getX(), ((f_2) files.get(i)).getY(), ((f_2) files.get(i)).d(), ((f_2) files.get(i)).c(), false));
        }
    }
}
