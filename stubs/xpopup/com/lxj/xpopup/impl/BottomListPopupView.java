// Stand-in for XPopup's BottomListPopupView (JitPack only): a title and one row per text at the bottom of the
// screen; a tap on a row reports it to the OnSelectListener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    /**
     * Builds plain centered text rows with no cancel button or check mark, unlike the library's
     * list.
     */
    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        if (title != null) list.addView(row(title, -1));
        for (int i = 0; i < data.length; i++) list.addView(row(data[i], i));
        contentFrame.addView(list);
    }

    private TextView row(CharSequence text, int position) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        if (position >= 0) t.setOnClickListener(v -> {
            if (listener != null) listener.onSelect(position, data[position]);
            dismiss();
        });
        return t;
    }
}
