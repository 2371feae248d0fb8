/*
 * Two paints work together: framePaint strokes the cap and body at 1dp, and fillPaint fills the
 * level bar in whichever colour was set last. setLevelHeight, setLowerPower and setOnline each
 * trigger a redraw. onMeasure prefers 12x20dp, and onDraw scales the drawing to the view.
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
 * Upright battery of a connected device: an outline with a cap on top, filled from the bottom to
 * the battery level (0..100 percent). setLowerPower paints the fill red, setOnline green.
 */
public class PowerConsumptionRankingsBatteryView extends View {
    static final int ONLINE = Color.parseColor("#4BDC85");
    static final int LOW = Color.parseColor("#FF4D4F");
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int level;

    public PowerConsumptionRankingsBatteryView(Context context) {
        this(context, null);
    }

    public PowerConsumptionRankingsBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        // A 1dp stroke; onDraw derives every inset from it as s.
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.parseColor("#999999"));
        fillPaint.setColor(ONLINE);
    }

    /** Battery level in percent; values outside 0..100 are clamped. */
    public void setLevelHeight(int level) {
        this.level = Math.max(0, Math.min(level, 100));
        invalidate();
    }

    public void setLowerPower() {
        fillPaint.setColor(LOW);
        invalidate();
    }

    public void setOnline() {
        fillPaint.setColor(ONLINE);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (12 * d), widthMeasureSpec), resolveSize((int) (20 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // an upright battery of 3:5, as large as the view allows, centred
        float h = Math.min(getHeight(), getWidth() * 5f / 3), w = h * 3 / 5, s = framePaint.getStrokeWidth();
        // save and restore wrap the translate, so the centring offset does not carry into later
        // drawing on this canvas.
        canvas.save();
        canvas.translate((getWidth() - w) / 2, (getHeight() - h) / 2);
        // The cap height is a tenth of the battery height, and the body's corner radius is an
        // eighth of its width.
        float cap = h / 10, r = w / 8;
        // The cap spans the middle third of the width, from half a stroke below the top down to
        // where the body begins.
        rect.set(w / 3, s / 2, w * 2 / 3, cap);
        canvas.drawRect(rect, framePaint);
        // The body is inset by half a stroke, so its outline stays inside the battery box.
        rect.set(s / 2, cap, w - s / 2, h - s / 2);
        canvas.drawRoundRect(rect, r, r, framePaint);
        // The height the fill may use, so that at level 100 it runs from one stroke below the
        // body's top to two strokes above the bottom. For example, h 60 and s 3 give cap 6 and
        // inner 60-6-9 = 45.
        float inner = h - cap - 3 * s;
        // The fill grows upward from h - 2s by level percent of inner, inset 2s on each side. With
        // the numbers above, level 40 gives a bar 18 tall, running from 36 to 54.
        rect.set(2 * s, h - 2 * s - inner * level / 100f, w - 2 * s, h - 2 * s);
        // At level 0 nothing is filled, so only the outline shows.
        if (level > 0) canvas.drawRect(rect, fillPaint);
        canvas.restore();
    }
}
