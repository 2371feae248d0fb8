// Stand-in for hongyangAndroid flowlayout's TagFlowLayout: a FlowLayout whose children come from a TagAdapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) { this(context, null); }
    public TagFlowLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.setOnDataChanged(this::rebuild);
        rebuild();
    }

    public TagAdapter<?> getAdapter() { return adapter; }

    /**
     * Adds each view bare, with no tag click or selection handling; the library wraps each view in
     * a checkable TagView.
     */
    private void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) addView(viewAt(adapter, i));
    }

    private <T> View viewAt(TagAdapter<T> a, int i) {
        return a.getView(this, i, a.getItem(i));
    }
}
