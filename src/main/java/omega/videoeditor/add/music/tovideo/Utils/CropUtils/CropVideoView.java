package omega.videoeditor.add.music.tovideo.Utils.CropUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Video frame with a crop rectangle, kept in video pixels. A new aspect ratio (fixed) or free
 * aspect resets the rectangle to the largest centred one; dragging moves the corner nearest the
 * touch while the opposite corner stays, keeping the fixed ratio.
 */
public class CropVideoView extends View {
    private final Paint paint = new Paint();
    private final RectF cropRect = new RectF();
    private Bitmap frame;
    private int videoWidth;
    private int videoHeight;
    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;
    private float anchorX;
    private float anchorY;

    public CropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    /** Sets the video's size in pixels. */
    public void initBounds(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        resetCropRect();
    }

    public void setFrame(Bitmap frame) {
        this.frame = frame;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetCropRect();
    }

    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        resetCropRect();
    }

    /** Width over height of the fixed ratio, or 0 when the aspect is free. */
    public float getAspectRatio() {
        // For example, 16:9 gives about 1.78.
        return fixedAspectRatio ? aspectX / (float) aspectY : 0;
    }

    /** The crop rectangle in video pixels, its width and height made even for the encoder. */
    public Rect getCropRect() {
        Rect rect = new Rect();
        cropRect.round(rect);
        // & ~1 clears the lowest bit, rounding down to even: a width of 301 becomes 300.
        rect.right = rect.left + (rect.width() & ~1);
        rect.bottom = rect.top + (rect.height() & ~1);
        return rect;
    }

    private void resetCropRect() {
        float width = videoWidth;
        float height = videoHeight;
        if (fixedAspectRatio) {
            // Largest rectangle of the ratio that fits. For 1920x1080 at 1:1, width = min(1920,
            // 1080) = 1080, centred from x 420 to 1500.
            width = Math.min(videoWidth, videoHeight * aspectX / (float) aspectY);
            height = width * aspectY / aspectX;
        }
        cropRect.set((videoWidth - width) / 2, (videoHeight - height) / 2, (videoWidth + width) / 2, (videoHeight + height) / 2);
        invalidate();
    }

    /** View pixels per video pixel, with the frame fitted inside the view. */
    private float scale() {
        // For example, a 1080x1920 view and a 1920x1080 video give min(0.5625, 1.78) = 0.5625.
        return Math.min(getWidth() / (float) videoWidth, getHeight() / (float) videoHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before initBounds there is no video size, so there is no scale to draw with.
        if (videoWidth == 0) {
            return;
        }
        float scale = scale();
        // Centres the fitted frame, then draws in video pixels.
        canvas.translate((getWidth() - videoWidth * scale) / 2, (getHeight() - videoHeight * scale) / 2);
        canvas.scale(scale, scale);
        if (frame != null) {
            canvas.drawBitmap(frame, null, new Rect(0, 0, videoWidth, videoHeight), null);
        }
        // Divided by scale so the border stays 4 view pixels wide at any zoom.
        paint.setStrokeWidth(4 / scale);
        canvas.drawRect(cropRect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float scale = scale();
        // The touch is mapped into video pixels and clamped to the frame, so the rectangle never
        // leaves it.
        float x = Math.max(0, Math.min(videoWidth, (event.getX() - (getWidth() - videoWidth * scale) / 2) / scale));
        float y = Math.max(0, Math.min(videoHeight, (event.getY() - (getHeight() - videoHeight * scale) / 2) / scale));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The anchor is the corner opposite the touched quarter, chosen once per gesture on
            // ACTION_DOWN.
            anchorX = x < cropRect.centerX() ? cropRect.right : cropRect.left;
            anchorY = y < cropRect.centerY() ? cropRect.bottom : cropRect.top;
        }
        float width = Math.abs(x - anchorX);
        float height = Math.abs(y - anchorY);
        if (fixedAspectRatio) {
            // The longer side shrinks to fit the ratio, so the rectangle stays inside the dragged
            // extent.
            width = Math.min(width, height * aspectX / aspectY);
            height = width * aspectY / aspectX;
        }
        float toX = x < anchorX ? anchorX - width : anchorX + width;
        float toY = y < anchorY ? anchorY - height : anchorY + height;
        // min and max keep left <= right and top <= bottom when the drag crosses the anchor.
        cropRect.set(Math.min(anchorX, toX), Math.min(anchorY, toY), Math.max(anchorX, toX), Math.max(anchorY, toY));
        invalidate();
        return true;
    }
}
