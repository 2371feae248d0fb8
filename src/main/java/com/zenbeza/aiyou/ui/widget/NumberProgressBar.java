/*
 * Both paints fill without stroke. setMaxProgress and setProgress clamp and redraw in any order,
 * and the two colour setters swap a paint and redraw. onMeasure takes the parent's width and an
 * 8dp height, and onDraw paints the full track first, then the reached part from the left edge
 * over it.
 */
package com.zenbeza.aiyou.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal rounded bar: a background track and a reached part of progress / maxProgress of the
 * width. Progress is kept within 0..maxProgress.
 */
public class NumberProgressBar extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int maxProgress = 100;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#F3F3F3"));
        progressPaint.setColor(Color.parseColor("#FF7F53"));
    }

    public void setMaxProgress(int maxProgress) {
        // The floor of 1 keeps the width fraction in onDraw from dividing by zero.
        this.maxProgress = Math.max(maxProgress, 1);
        // Re-clamps the current value; for example, progress 70 under a new max of 40 becomes 40.
        setProgress(progress);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 8dp is the preferred height. The width takes the spec's size unless the spec is
        // UNSPECIFIED, in which case it uses the suggested minimum.
        int h = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives fully round ends.
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, bgPaint);
        // With progress 0, only the track is drawn.
        if (progress > 0) {
            // Reuses the same rect and moves only its right edge. For example, a width of 300 with
            // 25 of 100 gives right = 75. The float cast keeps 1 of 3 from rounding down to 0.
            rect.right = getWidth() * (float) progress / maxProgress;
            canvas.drawRoundRect(rect, r, r, progressPaint);
        }
    }
}
