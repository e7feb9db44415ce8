// Stand-in for StickerView's ZoomIconEvent: dragging the icon scales and rotates the sticker
// about its centre.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * Zooms and rotates the current sticker; reports onStickerZoomFinished when the finger lifts.
 */
public class ZoomIconEvent implements StickerIconEvent {

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getOnStickerOperationListener() != null && stickerView.getCurrentSticker() != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
