package omega.videoeditor.add.music.tovideo.Services;

import java.util.ArrayList;
import java.util.List;

import com.general.app.video.editor.model.StickerJob;

/**
 * Adds each sticker to the job with its position, size and image path.
 */
class StickerListRunnable implements Runnable {
    final FfmpegService service;
    final List files;
    final ArrayList names;
    final VideoHandle.EpVideo task;

    StickerListRunnable(FfmpegService service, List files, ArrayList names, VideoHandle.EpVideo task) {
        this.service = service;
        this.files = files;
        this.names = names;
        this.task = task;
    }

    @Override
    public void run() {
        // Names must have at least as many entries as files, or the lookup throws.
        for (int i = 0; i < files.size(); i++) {
            task.addDraw(new VideoHandle.EpDraw((String) names.get(i), ((StickerJob) files.get(i)).getX(), ((StickerJob) files.get(i)).getY(), ((StickerJob) files.get(i)).getWidth(), ((StickerJob) files.get(i)).getHeight(), false));
        }
    }
}
