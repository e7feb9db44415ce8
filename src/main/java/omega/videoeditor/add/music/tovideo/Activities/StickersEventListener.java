/*
 * Sticker operation callbacks for the stickers screen. They only log each event under the
 * activity's TAG and change no sticker or activity state. Adding and clicking a sticker are not
 * logged.
 */
package omega.videoeditor.add.music.tovideo.Activities;

import android.util.Log;

import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.Sticker;

class StickersEventListener implements StickerView.OnStickerOperationListener {
    final StickersActivity activity;

    StickersEventListener(StickersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(StickersActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        Log.d(StickersActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(StickersActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(StickersActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(StickersActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
    }

    @Override
    public void onStickerTouchedDown(Sticker sticker) {
        Log.d(StickersActivity.TAG, "onStickerTouchedDown");
    }
}
