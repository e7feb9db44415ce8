// Stand-in for StickerView's BitmapStickerIcon: an icon drawn at one corner of the current
// sticker, with the event a touch on it triggers.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * Gravity picks the corner: LEFT_TOP 0, RIGHT_TOP 1, LEFT_BOTTOM 2, RIGHT_BOTOM 3.
 */
public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {

    public static final float DEFAULT_ICON_RADIUS = 30f;

    private final int position;
    private float x;
    private float y;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        super(drawable);
        this.position = gravity;
    }

    public int getPosition() {
        return position;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    /**
     * Fixed at 30 here; the library keeps a radius that setIconRadius changes.
     */
    public float getIconRadius() {
        return DEFAULT_ICON_RADIUS;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    /** Draws the icon drawable as a square of twice the radius centred on x, y. */
    @Override
    public void draw(Canvas canvas) {
        int radius = (int) getIconRadius();
        getDrawable().setBounds((int) x - radius, (int) y - radius, (int) x + radius, (int) y + radius);
        getDrawable().draw(canvas);
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionDown(stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionMove(stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionUp(stickerView, event);
        }
    }
}
