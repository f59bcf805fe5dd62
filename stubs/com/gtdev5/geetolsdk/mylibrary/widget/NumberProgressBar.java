/* Stand-in for the maker's SDK, written from this app's calls alone: a horizontal progress bar
 * (0..100) drawing the reached part, the percentage and the part still to go. */
package com.gtdev5.geetolsdk.mylibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {
    private static final int MAX = 100;
    private int progress;
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint reached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        reached.setColor(0xFF3498DB);
        unreached.setColor(0xFFCCCCCC);
        text.setColor(0xFF3498DB);
        text.setTextSize(12 * density);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = resolveSize((int) (text.getTextSize() + 8 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String label = progress + "%";
        float gap = 3 * density, textWidth = text.measureText(label);
        float left = getPaddingLeft(), right = getWidth() - getPaddingRight(), cy = getHeight() / 2f;
        float bar = 2 * density;
        float textStart = left + (right - left - textWidth - 2 * gap) * progress / MAX + gap;
        if (progress > 0) canvas.drawRect(left, cy - bar / 2, textStart - gap, cy + bar / 2, reached);
        canvas.drawText(label, textStart, cy - (text.descent() + text.ascent()) / 2, text);
        float rest = textStart + textWidth + gap;
        if (rest < right) canvas.drawRect(rest, cy - bar / 2, right, cy + bar / 2, unreached);
    }
}
