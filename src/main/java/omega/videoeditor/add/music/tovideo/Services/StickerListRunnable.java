/*
 * Adds one image overlay to the video for each sticker job. Each overlay pairs the job's x, y,
 * width and height with the image path at the same index.
 */
package omega.videoeditor.add.music.tovideo.Services;

import java.util.ArrayList;
import java.util.List;

import com.general.app.video.editor.model.StickerJob;

class StickerListRunnable implements Runnable {
    final FfmpegService service;
    final List<StickerJob> stickers;
    final ArrayList<String> paths;
    final VideoHandle.EpVideo video;

    StickerListRunnable(FfmpegService service, List<StickerJob> stickers, ArrayList<String> paths, VideoHandle.EpVideo video) {
        this.service = service;
        this.stickers = stickers;
        this.paths = paths;
        this.video = video;
    }

    @Override
    public void run() {
        // Paths must have at least as many entries as stickers, or the lookup throws.
        for (int i = 0; i < stickers.size(); i++) {
            // Index i ties the i-th path to the i-th job, so both lists must share the same order.
            video.addDraw(new VideoHandle.EpDraw(paths.get(i), stickers.get(i).getX(), stickers.get(i).getY(), stickers.get(i).getWidth(), stickers.get(i).getHeight(), false));
        }
    }
}
