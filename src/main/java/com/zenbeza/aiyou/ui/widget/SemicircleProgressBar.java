/*
 * Draws a full upper semicircle as the track and, over it, a coloured arc from the left end
 * sweeping 180 x progress / maxProgress degrees clockwise. The setters keep maxProgress at 1 or
 * more and progress within 0..maxProgress, then redraw. The view asks for a default width of 240
 * dp and a height of half the width plus one stroke.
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
 * Upper half ring that fills from left to right with progress / maxProgress (a run towards its
 * target). Progress is kept within 0..maxProgress.
 */
public class SemicircleProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress;

    public SemicircleProgressBar(Context context) {
        this(context, null);
    }

    public SemicircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 10 * getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{trackPaint, progressPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        trackPaint.setColor(Color.parseColor("#F3F3F3"));
        progressPaint.setColor(Color.parseColor("#FF7F53"));
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = Math.max(maxProgress, 1);
        // Re-clamps the stored progress against the new maximum; lowering the maximum from 100 to
        // 50 turns a progress of 80 into 50.
        setProgress(progress);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize((int) (240 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        // Half the width plus one stroke leaves room for the arc's stroke and round caps at its
        // ends.
        setMeasuredDimension(w, resolveSize(w / 2 + (int) trackPaint.getStrokeWidth(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2;
        // Using the smaller of half the width and the height, minus a stroke, makes a short view
        // draw a smaller arc instead of cutting it off.
        float r = Math.min(getWidth() / 2f, getHeight()) - 2 * half;
        // Placing the centre r plus one stroke below the top leaves half a stroke of space above
        // the arc's outer edge.
        float cx = getWidth() / 2f, cy = r + 2 * half;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(oval, 180, 180, false, trackPaint);
        // Multiplying by a float keeps small ratios from truncating to zero; progress 30 of 120
        // sweeps 45 degrees.
        canvas.drawArc(oval, 180, 180f * progress / maxProgress, false, progressPaint);
    }
}
