/*
 * Holds one boolean and draws it. The track is sized by the view's height or width, whichever runs
 * out first, and the knob is a circle inset at the track's right end when checked and its left end
 * when not. Clicks go through setChecked, so clicks and code changes share one redraw path. Only
 * the click handler calls the listener, and it does so after the state has changed.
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
 * On/off switch: a rounded track (green when on, grey when off) with a white knob at the right or
 * left end. A tap toggles it and tells the listener; setChecked does not.
 */
public class SwitchButton extends View {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        knobPaint.setColor(Color.WHITE);
        setClickable(true);
        setOnClickListener(v -> {
            // The state flips before the listener runs, so isChecked already returns the new value
            // inside the callback.
            setChecked(!checked);
            if (mOnCheckedChangeListener != null) mOnCheckedChangeListener.onCheckedChanged(checked);
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Redraws even when the value is unchanged.
        this.checked = checked;
        invalidate();
    }

    public void setmOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Prefers 48 x 28 dp, which is exactly the track's 12:7 ratio.
        setMeasuredDimension(resolveSize((int) (48 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // a 12:7 track as large as the view allows, at the view's end, centred vertically
        float h = Math.min(getHeight(), getWidth() * 7f / 12), w = h * 12 / 7, r = h / 2, pad = h / 12;
        // The track sits flush with the right edge. For a 200 x 70 px view, h is 70, w is 120,
        // left is 80 and top is 0.
        float left = getWidth() - w, top = (getHeight() - h) / 2;
        trackPaint.setColor(checked ? Color.parseColor("#4BDC85") : Color.parseColor("#E5E5E5"));
        rect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(rect, r, r, trackPaint);
        // The knob's centre is r in from the chosen end; a radius of r - pad leaves a rim h/12
        // wide.
        canvas.drawCircle(checked ? left + w - r : left + r, top + r, r - pad, knobPaint);
    }
}
