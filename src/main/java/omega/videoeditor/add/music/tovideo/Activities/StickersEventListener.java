package omega.videoeditor.add.music.tovideo.Activities;

import android.util.Log;

import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.h;

/**
 * Receives sticker view events; most of them are only logged.
 */
class StickersEventListener implements StickerView.a_2 {
    final StickersActivity activity;

    StickersEventListener(StickersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h sticker) {
        Log.d(StickersActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void b(h sticker) {
        Log.d(StickersActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public void c(h sticker) {
        Log.d(StickersActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void d(h sticker) {
    }

    @Override
    public void e(h sticker) {
        Log.d(StickersActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void f(h sticker) {
        Log.d(StickersActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void g(h sticker) {
    }

    @Override
    public void h(h sticker) {
        Log.d(StickersActivity.TAG, "onStickerTouchedDown");
    }
}
