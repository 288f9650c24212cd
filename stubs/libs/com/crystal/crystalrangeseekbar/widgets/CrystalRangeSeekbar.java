// Stand-in for the CrystalRangeSeekbar widget of com.crystal crystalrangeseekbar (not served by any registry).
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {

    private float minValue = 0, maxValue = 100;
    private float minStart, maxStart;
    private int selectedMin, selectedMax;
    private boolean draggingMin;
    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        // Only min_value and max_value are read from the layout. The library also reads its
        // colour, thumb, step and gap attributes, which this stub ignores.
        minValue = readAttr(context, attrs, "min_value", minValue);
        maxValue = readAttr(context, attrs, "max_value", maxValue);
        minStart = minValue;
        maxStart = maxValue;
        apply();
    }

    private static float readAttr(Context context, AttributeSet attrs, String name, float def) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) {
            return def;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        float v = a.getFloat(0, def);
        a.recycle();
        return v;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        minStart = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        maxStart = value;
        return this;
    }

    public void apply() {
        selectedMin = Math.round(clamp(minStart));
        selectedMax = Math.max(selectedMin, Math.round(clamp(maxStart)));
        invalidate();
        report();
    }

    /** The listener hears the current values at once, and again on each apply() and drag. */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        report();
    }

    private void report() {
        if (listener != null) {
            listener.valueChanged(selectedMin, selectedMax);
        }
    }

    public Number getSelectedMinValue() {
        return selectedMin;
    }

    public Number getSelectedMaxValue() {
        return selectedMax;
    }

    private float clamp(float v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private float toX(float value) {
        float w = getWidth() - 2 * radius;
        return radius + (maxValue > minValue ? (value - minValue) / (maxValue - minValue) * w : 0);
    }

    private int toValue(float x) {
        float w = Math.max(1, getWidth() - 2 * radius);
        return Math.round(clamp(minValue + (x - radius) / w * (maxValue - minValue)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (3 * radius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(Color.rgb(0x5E, 0x35, 0xB1));
        canvas.drawLine(toX(selectedMin), y, toX(selectedMax), y, paint);
        canvas.drawCircle(toX(selectedMin), y, radius, paint);
        canvas.drawCircle(toX(selectedMax), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int value = toValue(event.getX());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            draggingMin = Math.abs(value - selectedMin) < Math.abs(value - selectedMax)
                    || (selectedMin == selectedMax && value < selectedMin);
        }
        if (draggingMin) {
            selectedMin = Math.min(value, selectedMax);
        } else {
            selectedMax = Math.max(value, selectedMin);
        }
        invalidate();
        report();
        return true;
    }
}
