// Stand-in for AndroidPicker (gzu-liyujiang) WheelView: a vertical wheel of text items. Dragging moves the
// selection by whole rows; the centre row is the selected one. Not on Maven Central; needs no resources.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1;
    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int current;
    private float downY;
    private int dragRows;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        current = 0;
        requestLayout();
        invalidate();
    }

    /** Selects the row without notifying, as the initial position. */
    public void setDefaultPosition(int position) {
        current = clamp(position);
        invalidate();
    }

    public void setDefaultValue(Object value) {
        int i = data.indexOf(value);
        if (i >= 0) setDefaultPosition(i);
    }

    public int getCurrentPosition() {
        return current;
    }

    public <T> T getCurrentItem() {
        @SuppressWarnings("unchecked") T t = data.isEmpty() ? null : (T) data.get(current);
        return t;
    }

    /** Moves to the row and tells the listener, as a finished scroll does. */
    public void setSelectedPosition(int position) {
        int p = clamp(position);
        boolean changed = p != current;
        current = p;
        invalidate();
        if (changed && listener != null) listener.onWheelSelected(this, p);
    }

    public OnWheelChangedListener getOnWheelChangedListener() {
        return listener;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    private int clamp(int p) {
        return data.isEmpty() ? 0 : Math.max(0, Math.min(data.size() - 1, p));
    }

    private float rowHeight() {
        return paint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (rowHeight() * VISIBLE) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight(), cy = getHeight() / 2f, cx = getWidth() / 2f;
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, cy - row / 2, getWidth(), cy - row / 2, paint);
        canvas.drawLine(0, cy + row / 2, getWidth(), cy + row / 2, paint);
        for (int i = 0; i < data.size(); i++) {
            float y = cy + (i - current) * row;
            if (y < -row || y > getHeight() + row) continue;
            paint.setColor(i == current ? Color.BLACK : 0xFF999999);
            canvas.drawText(String.valueOf(data.get(i)), cx, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragRows = 0;
                if (listener != null) listener.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                int rows = Math.round((downY - event.getY()) / rowHeight());
                if (rows != dragRows) {
                    if (listener != null) listener.onWheelScrolled(this, (int) (downY - event.getY()));
                    dragRows = rows;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Moves only by the rows the finger covered, with no fling or inertia, unlike the
                // AndroidPicker WheelView, which keeps scrolling after a quick swipe.
                int rowsUp = Math.round((downY - event.getY()) / rowHeight());
                if (listener != null) listener.onWheelScrollStateChanged(this, SCROLL_STATE_IDLE);
                setSelectedPosition(current + rowsUp);
                if (listener != null && data.size() > 0 && rowsUp != 0
                        && (current == 0 || current == data.size() - 1)) listener.onWheelLoopFinished(this);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
