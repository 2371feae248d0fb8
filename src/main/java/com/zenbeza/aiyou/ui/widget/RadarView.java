/*
 * Draws three concentric rings and a cross through the centre and, while running, a filled
 * 60-degree sector whose leading edge is at angle. start posts the turn runnable on the view's
 * message queue; each run adds 4 degrees, redraws and posts itself again 16 ms later, until stop
 * removes it. Detaching from the window calls stop, so the loop ends with the view.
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
 * Searching radar shown while the scale connects: rings round the centre and a sector that turns
 * clockwise between start() and stop().
 */
public class RadarView extends View {
    private static final long FRAME_MS = 16;
    private static final float DEGREES_PER_FRAME = 4;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean isstart;
    private float angle;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Mod 360 keeps angle in 0..360; for example 356 + 4 gives 0.
            angle = (angle + DEGREES_PER_FRAME) % 360;
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.parseColor("#66FF7F53"));
        sweepPaint.setColor(Color.parseColor("#55FF7F53"));
    }

    /** True between start() and stop(). */
    public boolean getIsstart() {
        return isstart;
    }

    public void start() {
        // Without this guard a second start would post a second runnable, and both would keep
        // reposting, doubling the turning speed.
        if (isstart) return;
        isstart = true;
        post(turn);
    }

    public void stop() {
        isstart = false;
        removeCallbacks(turn);
        // Redraws once more so the sector, which is drawn only while isstart, disappears.
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 200 dp square; resolveSize yields to an exact spec or a smaller at-most spec.
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is reduced by one stroke width so the outer ring's stroke stays inside the
        // view.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        for (int i = 1; i <= 3; i++) canvas.drawCircle(cx, cy, r * i / 3, ringPaint);
        canvas.drawLine(cx - r, cy, cx + r, cy, ringPaint);
        canvas.drawLine(cx, cy - r, cx, cy + r, ringPaint);
        if (isstart) {
            oval.set(cx - r, cy - r, cx + r, cy + r);
            // The arc starts 60 degrees behind angle and sweeps 60 degrees clockwise, so its
            // leading edge sits at angle; at angle 0 it covers -60..0.
            canvas.drawArc(oval, angle - 60, 60, true, sweepPaint);
        }
    }
}
