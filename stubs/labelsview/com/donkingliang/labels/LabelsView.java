// Stand-in for LabelsView (donkingliang), which is not on Maven Central: a wrapping row of TextView labels.
// Clicks go to the OnLabelClickListener. Selection is single-choice: once setSelects(...) was called or an
// OnLabelSelectChangeListener is set, a click on an unselected label deselects the old one and selects it,
// reporting both changes. Needs no resources.
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<String> labels = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectListener;
    /**
     * Turned on by setSelects or setOnLabelSelectChangeListener and never turned off, and
     * selection is always single; the library instead follows its select type (none, single,
     * single irrevocably or multi), which is none unless set.
     */
    private boolean selectable;
    private final int gap;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // XML attributes are ignored: word and line spacing are this fixed gap of eight
        // density-scaled pixels, and text size, colours and background are fixed in makeLabel,
        // whereas the library reads all of these from its attributes.
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> list) {
        labels.clear();
        selects.clear();
        removeAllViews();
        if (list != null) labels.addAll(list);
        for (int i = 0; i < labels.size(); i++) addView(makeLabel(i));
    }

    public List<String> getLabels() {
        return new ArrayList<>(labels);
    }

    private TextView makeLabel(final int position) {
        TextView t = new TextView(getContext());
        t.setText(labels.get(position));
        t.setTextSize(13);
        t.setPadding(gap * 2, gap / 2, gap * 2, gap / 2);
        t.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xFFFF7F53, 0xFF333333}));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(gap * 2);
        bg.setColor(0xFFF2F2F2);
        t.setBackground(bg);
        t.setOnClickListener(v -> onLabelClicked((TextView) v, position));
        return t;
    }

    private void onLabelClicked(TextView label, int position) {
        if (clickListener != null) clickListener.onLabelClick(label, labels.get(position), position);
        if (!selectable || selects.contains(position)) return;
        for (Integer old : new ArrayList<>(selects)) setSelected(old, false, true);
        setSelected(position, true, true);
    }

    private void setSelected(int position, boolean select, boolean notify) {
        TextView t = (TextView) getChildAt(position);
        if (select) selects.add(position); else selects.remove(Integer.valueOf(position));
        t.setSelected(select);
        if (notify && selectListener != null) selectListener.onLabelSelectChange(t, labels.get(position), select, position);
    }

    /** Selects the given positions without notifying; the last valid one wins (single choice). */
    public void setSelects(int... positions) {
        selectable = true;
        for (Integer old : new ArrayList<>(selects)) setSelected(old, false, false);
        int chosen = -1;
        for (int p : positions) if (p >= 0 && p < labels.size()) chosen = p;
        if (chosen >= 0) setSelected(chosen, true, false);
    }

    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selects);
    }

    public void clearAllSelect() {
        for (Integer old : new ArrayList<>(selects)) setSelected(old, false, false);
    }

    public void setOnLabelClickListener(OnLabelClickListener l) {
        clickListener = l;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener l) {
        selectListener = l;
        selectable = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxW = Integer.MAX_VALUE;
        int x = 0, y = 0, rowH = 0, usedW = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            c.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + c.getMeasuredWidth() > maxW) { x = 0; y += rowH + gap; rowH = 0; }
            x += c.getMeasuredWidth() + gap;
            usedW = Math.max(usedW, x - gap);
            rowH = Math.max(rowH, c.getMeasuredHeight());
        }
        int w = usedW + getPaddingLeft() + getPaddingRight(), h = y + rowH + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxW = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (x > 0 && x + c.getMeasuredWidth() > maxW) { x = 0; y += rowH + gap; rowH = 0; }
            int left = getPaddingLeft() + x, top = getPaddingTop() + y;
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + gap;
            rowH = Math.max(rowH, c.getMeasuredHeight());
        }
    }
}
