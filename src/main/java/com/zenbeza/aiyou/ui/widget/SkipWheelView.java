/*
 * Keeps a list of strings and a scroll offset offsetY in pixels. An offset of 0 puts the first
 * item on the centre band, and each later item sits one 44 dp row lower. A drag moves offsetY
 * between 0 and the last item's offset. Releasing rounds to the nearest row through setSeletion,
 * which clamps the index and aligns offsetY, and then reports the result. Drawing places each item
 * by its distance from the centre, shrinking and greying the ones further away.
 */
package com.zenbeza.aiyou.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel showing three rows, the middle one selected. A drag scrolls the items;
 * letting go snaps to the nearest item and reports it as (position + OFFSET, item), so the first
 * item is reported as index 1. setSeletion moves without reporting.
 */
public class SkipWheelView extends View {
    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * Sets the number of rows shown above and below the selected one, and is also added to the
     * reported index.
     */
    public static final int OFFSET = 1;
    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float itemHeight, density;
    /**
     * downY and downOffset record the finger and the offset at touch down; moves are measured from
     * these.
     */
    private float offsetY, downY, downOffset;
    private int selected;
    private OnWheelViewListener listener;

    public SkipWheelView(Context context) {
        this(context, null);
    }

    public SkipWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        itemHeight = 44 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#EEEEEE"));
        linePaint.setStrokeWidth(density);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) items.addAll(list);
        // New items reset the wheel to the first row without calling the listener.
        selected = 0;
        offsetY = 0;
        invalidate();
    }

    public void setSeletion(int position) {
        if (items.isEmpty()) return;
        // Out-of-range positions are clamped: -3 gives 0, and 10 with 5 items gives 4.
        selected = Math.max(0, Math.min(position, items.size() - 1));
        offsetY = selected * itemHeight;
        invalidate();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the view takes no touches, so the release path never calls items.get on an
        // empty list.
        if (items.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downOffset = offsetY;
                // Stops a scrolling parent from taking over the drag partway through.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises offsetY and brings later items toward the centre.
                // With 132 px rows and 5 items, the offset stays within 0..528.
                offsetY = Math.max(0, Math.min(downOffset + downY - event.getY(), (items.size() - 1) * itemHeight));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An offset of 200 with 132 px rows gives 1.52, which rounds to row 2.
                setSeletion(Math.round(offsetY / itemHeight));
                // Reported on cancel as well as on up, even when the row has not changed.
                if (listener != null) listener.onSelected(selected + OFFSET, items.get(selected));
                return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits 2 x OFFSET + 1 rows, which is 132 dp.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * (2 * OFFSET + 1)), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getHeight() / 2f, cx = getWidth() / 2f;
        canvas.drawLine(0, centre - itemHeight / 2, getWidth(), centre - itemHeight / 2, linePaint);
        canvas.drawLine(0, centre + itemHeight / 2, getWidth(), centre + itemHeight / 2, linePaint);
        for (int i = 0; i < items.size(); i++) {
            // Item i sits i rows below the centre, moved up by offsetY; when offsetY equals i x
            // itemHeight, that item is on the centre.
            float y = centre + i * itemHeight - offsetY;
            // dist is 0 on the centre line and reaches its cap of 1 one row away.
            float dist = Math.min(1, Math.abs(y - centre) / itemHeight);
            // Skips items lying more than a row outside the view.
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            // Text size falls from 18 dp at the centre to 14 dp at one row away or further.
            textPaint.setTextSize((18 - 4 * dist) * density);
            textPaint.setColor(dist < 0.5f ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(items.get(i), cx, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
