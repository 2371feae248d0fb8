// Stand-in for XPopup's BottomListPopupView: a title and one row per item at the bottom of the screen; a tap on
// a row reports it to the OnSelectListener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    public BottomListPopupView(Context context, CharSequence title, String[] data, int checkedPosition, OnSelectListener listener) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView head = new TextView(context);
        head.setText(title);
        head.setPadding(pad, pad, pad, pad);
        list.addView(head);
        for (int i = 0; i < data.length; i++) {
            TextView row = new TextView(context);
            int position = i;
            row.setText(data[i]);
            row.setSelected(i == checkedPosition);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                dismiss();
            });
            list.addView(row);
        }
        contentFrame.addView(list);
    }
}
