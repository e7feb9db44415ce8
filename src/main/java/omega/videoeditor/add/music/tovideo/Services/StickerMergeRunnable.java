/*
 * Starts exporting the video, with all its sticker overlays, to the first job's output path, and
 * reports through a sticker callback. It must run after the list runnable, and the service ensures
 * this by posting the two in that order.
 */
package omega.videoeditor.add.music.tovideo.Services;

import java.util.List;

import com.general.app.video.editor.model.StickerJob;

class StickerMergeRunnable implements Runnable {
    final FfmpegService service;
    final VideoHandle.EpVideo video;
    final List<StickerJob> stickers;

    StickerMergeRunnable(FfmpegService service, VideoHandle.EpVideo video, List<StickerJob> stickers) {
        this.service = service;
        this.video = video;
        this.stickers = stickers;
    }

    @Override
    public void run() {
        VideoHandle.EpEditor.exec(video, new VideoHandle.EpEditor.OutputOption(stickers.get(0).getOutputPath()), new StickerCallback(this));
    }
}
