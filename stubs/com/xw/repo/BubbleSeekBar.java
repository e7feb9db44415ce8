// Stand-in for BubbleSeekBar (woxingxiao, com.xw.repo 3.x, three-argument listener): a plain
// horizontal seek bar with a min..max float range, optional sections and section labels.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A touch drag moves the thumb and reports onProgressChanged; lifting the finger snaps to the
 * nearest section mark (when autoAdjustSectionMark is set) and reports getProgressOnActionUp,
 * then getProgressOnFinally. setProgress reports onProgressChanged and getProgressOnFinally.
 * The layout may set bsb_min, bsb_max, bsb_progress, bsb_section_count, bsb_is_float_type and
 * bsb_auto_adjust_section_mark; they are read by attribute name.
 */
public class BubbleSeekBar extends View {

    public interface OnProgressChangedListener {

        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }

    public interface CustomSectionTextArray {

        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }

    private float min = 0f;
    private float max = 100f;
    private float progress;
    private int sectionCount = 10;
    private boolean floatType;
    private boolean autoAdjustSectionMark;
    private boolean showProgressInFloat;
    /**
     * These are fixed grey and blue colours; the library takes its defaults from the theme's
     * primary and accent colours.
     */
    private final int trackColor = Color.GRAY;
    private int secondTrackColor = Color.BLUE;
    private int thumbColor = Color.BLUE;
    private int bubbleColor = Color.BLUE;
    private SparseArray<String> sectionTextArray = new SparseArray<>();
    private OnProgressChangedListener progressListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = 8 * context.getResources().getDisplayMetrics().density;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                if ("bsb_min".equals(name)) {
                    min = Float.parseFloat(value);
                } else if ("bsb_max".equals(name)) {
                    max = Float.parseFloat(value);
                } else if ("bsb_progress".equals(name)) {
                    progress = Float.parseFloat(value);
                } else if ("bsb_section_count".equals(name)) {
                    sectionCount = (int) Float.parseFloat(value);
                } else if ("bsb_is_float_type".equals(name)) {
                    floatType = Boolean.parseBoolean(value);
                } else if ("bsb_auto_adjust_section_mark".equals(name)) {
                    autoAdjustSectionMark = Boolean.parseBoolean(value);
                }
            }
        }
        progress = clamp(progress);
    }

    /** Returns a builder holding the current options; its build() applies them. */
    public BubbleConfigBuilder getConfigBuilder() {
        BubbleConfigBuilder builder = new BubbleConfigBuilder(this);
        builder.min = min;
        builder.max = max;
        builder.progress = progress;
        builder.floatType = floatType;
        builder.sectionCount = sectionCount;
        builder.autoAdjustSectionMark = autoAdjustSectionMark;
        builder.showProgressInFloat = showProgressInFloat;
        return builder;
    }

    void config(BubbleConfigBuilder builder) {
        min = builder.min;
        max = builder.max;
        floatType = builder.floatType;
        sectionCount = builder.sectionCount;
        autoAdjustSectionMark = builder.autoAdjustSectionMark;
        showProgressInFloat = builder.showProgressInFloat;
        progress = clamp(builder.progress);
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        if (progressListener != null) {
            progressListener.onProgressChanged(this, getProgress(), getProgressFloat());
            progressListener.getProgressOnFinally(this, getProgress(), getProgressFloat());
        }
        invalidate();
    }

    public int getProgress() {
        return Math.round(progress);
    }

    /** The progress rounded to one decimal, as the library reports it. */
    public float getProgressFloat() {
        return BigDecimal.valueOf(progress).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        this.progressListener = onProgressChangedListener;
    }

    public void setCustomSectionTextArray(CustomSectionTextArray customSectionTextArray) {
        sectionTextArray = customSectionTextArray.onCustomize(sectionCount, sectionTextArray);
        invalidate();
    }

    public void setSecondTrackColor(int secondTrackColor) {
        this.secondTrackColor = secondTrackColor;
        invalidate();
    }

    public void setThumbColor(int thumbColor) {
        this.thumbColor = thumbColor;
        invalidate();
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || trackRight() <= trackLeft()) {
            return false;
        }
        switch (event.getActionMasked()) {
            // Any touch on the track moves the thumb to the finger at once; by default the library
            // only drags when the touch starts on the thumb.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                progress = valueAt(event.getX());
                if (progressListener != null) {
                    progressListener.onProgressChanged(this, getProgress(), getProgressFloat());
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                progress = valueAt(event.getX());
                // The thumb jumps straight to the nearest mark, whereas the library animates it
                // there. Example: min 0, max 100 and 10 sections give a step of 10, so a release
                // at 37 becomes 40.
                if (autoAdjustSectionMark && sectionCount > 0) {
                    float step = (max - min) / sectionCount;
                    progress = clamp(min + Math.round((progress - min) / step) * step);
                }
                if (progressListener != null) {
                    progressListener.onProgressChanged(this, getProgress(), getProgressFloat());
                    progressListener.getProgressOnActionUp(this, getProgress(), getProgressFloat());
                    progressListener.getProgressOnFinally(this, getProgress(), getProgressFloat());
                }
                invalidate();
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2 + paint.getTextSize() * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft();
        float right = trackRight();
        float y = getPaddingTop() + paint.getTextSize() * 1.5f + thumbRadius;
        float thumbX = xOf(progress);
        paint.setStrokeWidth(thumbRadius / 2);
        paint.setColor(trackColor);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(secondTrackColor);
        canvas.drawLine(left, y, thumbX, y, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(thumbX, y, thumbRadius, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(bubbleColor);
        // The value is always drawn above the thumb in this stub, while the library by default
        // shows it in a bubble only while the thumb is dragged.
        canvas.drawText(floatType || showProgressInFloat ? String.valueOf(getProgressFloat()) : String.valueOf(getProgress()),
                thumbX, y - thumbRadius - paint.getTextSize() / 2, paint);
        paint.setColor(Color.BLACK);
        for (int i = 0; i < sectionTextArray.size(); i++) {
            int section = sectionTextArray.keyAt(i);
            String text = sectionTextArray.valueAt(i);
            float x = sectionCount > 0 ? left + (right - left) * section / sectionCount : left;
            // A label is centred on its mark but kept inside the view, so the end ones stay whole.
            float half = paint.measureText(text) / 2;
            x = Math.max(getPaddingLeft() + half, Math.min(getWidth() - getPaddingRight() - half, x));
            canvas.drawText(text, x, y + thumbRadius + paint.getTextSize() * 1.2f, paint);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(float value) {
        float fraction = max > min ? (value - min) / (max - min) : 0f;
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private float valueAt(float x) {
        float fraction = (x - trackLeft()) / (trackRight() - trackLeft());
        return clamp(min + fraction * (max - min));
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }
}
