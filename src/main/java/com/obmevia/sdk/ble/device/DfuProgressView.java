/*
 * Draws a light grey full circle, then a blue arc over it whose sweep follows the stored progress.
 * setProgress clamps the value and invalidates the view, which makes onDraw repaint.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Ring showing the firmware transfer's progress (0..100). */
public class DfuProgressView extends View {
    private int mProgress;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public DfuProgressView(Context context) {
        this(context, null);
    }

    public DfuProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        // Stroke width and minimum height scale with screen density: 6 dp and 120 dp.
        mPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        setMinimumHeight((int) (120 * getResources().getDisplayMetrics().density));
    }

    public void setProgress(int progress) {
        // Example: 150 is stored as 100 and -5 is stored as 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = Math.min(getWidth(), getHeight()), w = mPaint.getStrokeWidth();
        // The ring is centred in the largest square that fits, inset by the stroke width on every
        // side so the stroke stays inside the view.
        mRect.set((getWidth() - s) / 2 + w, (getHeight() - s) / 2 + w, (getWidth() + s) / 2 - w, (getHeight() + s) / 2 - w);
        mPaint.setColor(0xFFEEEEEE);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(0xFF2F80ED);
        // A start angle of -90 puts the arc's start at twelve o'clock; each percent is 3.6 degrees
        // clockwise, so 25 gives a quarter arc of 90 degrees.
        canvas.drawArc(mRect, -90, mProgress * 3.6f, false, mPaint);
    }
}
