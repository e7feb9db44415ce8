package omega.videoeditor.add.music.tovideo.Utils.CropUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bar under the crop preview showing the playing position.
 */
public class VideoSliceSeekBarH extends View {
    private final Paint paint = new Paint();
    private float progress;

    public VideoSliceSeekBarH(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    /** Sets the position as a fraction of the duration, 0 to 1. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fills the middle third of the height from the left edge to progress times the width; at
        // 0.5 on a 200 px bar it ends at 100 px.
        canvas.drawRect(0, getHeight() / 3f, getWidth() * progress, getHeight() * 2 / 3f, paint);
    }
}
