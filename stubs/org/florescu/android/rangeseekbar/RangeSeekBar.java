// Stand-in for RangeSeekBar (anothem / Alex Florescu, org.florescu.android.rangeseekbar, GitHub
// master API with OnRangeSeekBarChangeListener<T extends Number>): the served 0.3.0 aar's listener
// erases to (RangeSeekBar, Object, Object) and does not match the app's (RangeSeekBar, Number, Number).
package org.florescu.android.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with a minimum and a maximum thumb over an absolute range. Values are kept as fractions
 * of the range and returned in the range's number type (Integer for an Integer range). A user
 * drag that ends (finger up) reports the selected values to the listener; the setters do not.
 */
public class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeSeekBarChangeListener<T extends Number> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    private T absoluteMinValue;
    private T absoluteMaxValue;
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;
    private boolean draggingMinThumb;
    private OnRangeSeekBarChangeListener<T> listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unchecked")
    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = 10 * context.getResources().getDisplayMetrics().density;
        // The library's own XML attributes, such as its absolute range or colours, are not read
        // here; the range always starts as the Integer values 0 and 100.
        absoluteMinValue = (T) Integer.valueOf(0);
        absoluteMaxValue = (T) Integer.valueOf(100);
    }

    public void setRangeValues(T minValue, T maxValue) {
        this.absoluteMinValue = minValue;
        this.absoluteMaxValue = maxValue;
    }

    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    public void setSelectedMinValue(T value) {
        normalizedMinValue = Math.min(valueToNormalized(value), normalizedMaxValue);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        normalizedMaxValue = Math.max(valueToNormalized(value), normalizedMinValue);
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || trackRight() <= trackLeft()) {
            return false;
        }
        double fraction = Math.max(0d, Math.min(1d, (event.getX() - trackLeft()) / (trackRight() - trackLeft())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press anywhere on the track picks the nearer thumb (the minimum on a tie) and
                // jumps it to the touch point, whereas the library only starts a drag when the
                // press lands on a thumb itself.
                draggingMinThumb = Math.abs(fraction - normalizedMinValue) <= Math.abs(fraction - normalizedMaxValue);
                moveThumb(fraction);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(fraction);
                return true;
            case MotionEvent.ACTION_UP:
                moveThumb(fraction);
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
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
        int height = (int) (thumbRadius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + thumbRadius * 2;
        float minX = xOf(normalizedMinValue);
        float maxX = xOf(normalizedMaxValue);
        paint.setStrokeWidth(thumbRadius / 2);
        paint.setColor(Color.GRAY);
        canvas.drawLine(trackLeft(), y, trackRight(), y, paint);
        paint.setColor(Color.rgb(51, 181, 229));
        canvas.drawLine(minX, y, maxX, y, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(minX, y, thumbRadius, paint);
        canvas.drawCircle(maxX, y, thumbRadius, paint);
    }

    private void moveThumb(double fraction) {
        if (draggingMinThumb) {
            normalizedMinValue = Math.min(fraction, normalizedMaxValue);
        } else {
            normalizedMaxValue = Math.max(fraction, normalizedMinValue);
        }
        invalidate();
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(double normalized) {
        return (float) (trackLeft() + normalized * (trackRight() - trackLeft()));
    }

    private double valueToNormalized(T value) {
        double min = absoluteMinValue.doubleValue();
        double max = absoluteMaxValue.doubleValue();
        if (max == min) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (value.doubleValue() - min) / (max - min)));
    }

    /** Converts a fraction of the range back to a value of the range's number type. */
    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        double min = absoluteMinValue.doubleValue();
        double value = Math.round((min + normalized * (absoluteMaxValue.doubleValue() - min)) * 100) / 100d;
        // Only Integer, Long and Float are matched, so a Short, Byte or BigDecimal range comes
        // back as a Double in this stub, whereas the library returns the range's own number type.
        if (absoluteMinValue instanceof Integer) {
            return (T) Integer.valueOf((int) value);
        } else if (absoluteMinValue instanceof Long) {
            return (T) Long.valueOf((long) value);
        } else if (absoluteMinValue instanceof Float) {
            return (T) Float.valueOf((float) value);
        }
        return (T) Double.valueOf(value);
    }
}
