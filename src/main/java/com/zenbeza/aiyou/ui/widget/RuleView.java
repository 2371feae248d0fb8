/*
 * Serves as the wide content of a HorizontalScrollView and is measured as the ticks plus half a
 * screen width on each side, so both the first and last tick can reach the centre. Whoever owns
 * the scroll view must hand it over through setHorizontalScrollView and forward each scroll change
 * to setScrollerChanaged. That method stores the offset, moves the pointer and reports the value.
 * On finger up or cancel, settle checks the offset every 50 ms until it stops changing, then
 * scrolls to the nearest tick.
 */
package com.zenbeza.aiyou.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Ruler from MIN to MAX in STEP units, laid in a HorizontalScrollView. The value is the mark under
 * the fixed centre pointer; every scroll reports it, and when the user lets go and the scroll
 * settles, the ruler snaps to the nearest step.
 */
public class RuleView extends View {
    public interface onChangedListener {
        void onSlide(float max);
    }

    static final float MIN = 0, MAX = 200, STEP = 0.1f;
    /**
     * Math.round turns the float quotient into a whole step count, 2000 here.
     */
    private static final int STEPS = Math.round((MAX - MIN) / STEP);
    private static final long SETTLE_MS = 50;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * gap is the 8 dp space between ticks; edge is half the screen width, the blank run before the
     * first tick and after the last.
     */
    private final float gap, edge, density;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HorizontalScrollView scrollView;
    private onChangedListener listener;
    /**
     * lastX starts at -1, so the first settle pass differs from any offset of zero or more and
     * always waits at least one more period.
     */
    private int scrollX, lastX = -1;
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            int x = scrollView.getScrollX();
            // The offset is still moving, for example during a fling, so remember it and check
            // again in 50 ms.
            if (x != lastX) {
                lastX = x;
                handler.postDelayed(this, SETTLE_MS);
            } else {
                lastX = -1;
                // Rounds to the nearest whole step and turns it back into an offset. With gap 16
                // px and edge and viewportHalf both 540, x 170 gives position 10.625, step 11 and
                // offset 176.
                int snapped = Math.round(Math.round(position(x)) * gap + edge - viewportHalf());
                if (snapped != x) scrollView.scrollTo(snapped, 0);
            }
        }
    };

    public RuleView(Context context) {
        this(context, null);
    }

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        gap = 8 * density;
        edge = getResources().getDisplayMetrics().widthPixels / 2f;
        tickPaint.setColor(Color.parseColor("#CCCCCC"));
        tickPaint.setStrokeWidth(density);
        pointerPaint.setColor(Color.parseColor("#FF7F53"));
        pointerPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The scroll view that holds this ruler: its touches end in a snap to the nearest step. */
    public void setHorizontalScrollView(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
        scrollView.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Removing first restarts the chain, so repeated releases leave only one settle
                // pending.
                handler.removeCallbacks(settle);
                handler.post(settle);
            }
            // Returning false leaves the touch to the scroll view, so dragging and flinging still
            // work.
            return false;
        });
    }

    /** Called with every scroll offset of the scroll view. */
    public void setScrollerChanaged(int l, int t, int oldl, int oldt) {
        scrollX = l;
        invalidate();
        // Fires for every forwarded offset, so it can be called many times during one drag.
        if (listener != null) listener.onSlide(value());
    }

    public void onChangedListener(onChangedListener listener) {
        this.listener = listener;
        // Reports the current value at once, so a new listener starts in step with the ruler.
        if (listener != null) listener.onSlide(value());
    }

    private float viewportHalf() {
        // Falls back to edge before the scroll view is set or has been laid out (width 0).
        return scrollView != null && scrollView.getWidth() > 0 ? scrollView.getWidth() / 2f : edge;
    }

    /** Steps from MIN under the pointer when the scroll view is at offset x. */
    private float position(int x) {
        // Clamped to 0..STEPS so an offset past either end never reports a value below MIN or
        // above MAX.
        return Math.max(0, Math.min(STEPS, (x + viewportHalf() - edge) / gap));
    }

    private float value() {
        // Not rounded to a step: position 655.3 gives 65.53.
        return MIN + position(scrollX) * STEP;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is 2000 ticks of 8 dp each plus edge on both sides; height prefers 64 dp.
        setMeasuredDimension((int) (2 * edge + STEPS * gap), resolveSize((int) (64 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        for (int i = 0; i <= STEPS; i++) {
            float x = edge + i * gap;
            // Every 10th tick (each whole unit) is half the height and labelled; every 5th is a
            // third; the rest are a fifth.
            float len = i % 10 == 0 ? h / 2 : i % 5 == 0 ? h / 3 : h / 5;
            canvas.drawLine(x, 0, x, len, tickPaint);
            if (i % 10 == 0) canvas.drawText(String.valueOf(Math.round(MIN + i * STEP)), x, h - 4 * density, textPaint);
        }
        // The scroll offset plus half the viewport is the visible centre in this view's
        // coordinates.
        float px = scrollX + viewportHalf();
        canvas.drawLine(px, 0, px, h * 0.6f, pointerPaint);
    }
}
