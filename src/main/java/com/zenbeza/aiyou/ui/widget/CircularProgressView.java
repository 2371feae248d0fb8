/*
 * Two paints share one stroke width set in the constructor: trackPaint draws the full circle and
 * progressPaint draws the arc over it. setTotalProgress and setProgress both clamp and redraw, so
 * they may be called in either order. onMeasure asks for 120dp, and onDraw fits the largest circle
 * into a centred square.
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
 * Ring that fills clockwise from the top with progress / totalProgress of a full turn
 * (body score, contest progress). Progress is kept within 0..totalProgress.
 */
public class CircularProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int totalProgress = 100;
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels, for example 24px at density 3. Both rings use it, so the arc
        // lies exactly over the track.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#F3F3F3"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Round caps give the arc rounded ends; the track is a closed circle and needs none.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF7F53"));
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(int totalProgress) {
        // The floor of 1 keeps the sweep division in onDraw from dividing by zero.
        this.totalProgress = Math.max(totalProgress, 1);
        // Re-clamps the stored progress against the new total; for example, progress 80 with a new
        // total of 50 becomes 50.
        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, totalProgress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 120dp is the preferred size; resolveSize lets an EXACTLY spec replace it and an AT_MOST
        // spec cap it.
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        int w = resolveSize(size, widthMeasureSpec), h = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2;
        float d = Math.min(getWidth(), getHeight());
        float left = (getWidth() - d) / 2, top = (getHeight() - d) / 2;
        // Insets by half the stroke so the stroke's outer edge meets the square instead of being
        // clipped. For a 300x200 view with a 24px stroke: d is 200, left is 50 and top is 0, so
        // the oval spans 62..238 by 12..188.
        oval.set(left + half, top + half, left + d - half, top + d - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // The arc starts at -90 degrees, the top, and sweeps clockwise. With progress 30 of 120,
        // 360*30/120 gives 90 degrees. 360f keeps the division in float, so 1 of 3 gives 120
        // degrees rather than 0.
        canvas.drawArc(oval, -90, 360f * progress / totalProgress, false, progressPaint);
    }
}
