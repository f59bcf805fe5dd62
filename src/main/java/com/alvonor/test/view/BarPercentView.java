/*
 * Draws a rounded track over the whole view, then a rounded fill of the same height whose width is
 * percentage/max of the view width. Each setter stores its value and invalidates, so the next draw
 * uses it.
 */
package com.alvonor.test.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.mtjk.R;

/**
 * A horizontal bar filled to percentage out of max (e.g. 3 of 10 pictures seen fills 30%).
 */
public class BarPercentView extends View {
    /**
     * With the default of 100, percentage reads as a plain percent.
     */
    private int max = 100;
    private int percentage = 0;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BarPercentView(Context context) {
        this(context, null);
    }

    public BarPercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarPercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backPaint.setColor(ContextCompat.getColor(context, R.color.bar_percent_back));
        barPaint.setColor(ContextCompat.getColor(context, R.color.bar_percent_fill));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Half the height as radius makes both ends fully round.
        float radius = height / 2;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, backPaint);
        // A max of zero or less skips the fill, which avoids dividing by zero; a percentage of
        // zero or less draws only the track.
        if (max > 0 && percentage > 0) {
            // Clamping to max keeps the fill inside the track: width 300, percentage 3, max 10
            // gives 90.
            rect.right = width * Math.min(percentage, max) / max;
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }
    }
}
