// Stand-in for StickerView's DeleteIconEvent: lifting the finger on the icon removes the sticker.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * Removes the current sticker.
 */
public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
