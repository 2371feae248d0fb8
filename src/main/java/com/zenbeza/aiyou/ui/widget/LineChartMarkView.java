/*
 * Popup that MPAndroidChart shows over a highlighted entry. A caller may set a unit suffix with
 * setTextView, and refreshContent formats each entry's value from it before handing off to
 * MarkerView. getOffset centres the popup above the point.
 */
package com.zenbeza.aiyou.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.zenbeza.aiyou.R;

public class LineChartMarkView extends MarkerView {
    private TextView tv1,tv_num;
    private LinearLayout ll_bg;
    private MPPointF mOffset;
    private String text;

    public LineChartMarkView(Context context) {
        super(context, R.layout.layout_bar_marker);
        initView();
    }

    public void initView() {
        tv1 = findViewById(R.id.m_tv);
        ll_bg = findViewById(R.id.ll_bg);
        tv_num = findViewById(R.id.tv_num);
    }

    public void setTextView(String text) {
        this.text = text;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // With the kilometers suffix the value keeps its fraction, so 3.5 stays 3.5. Any other
        // suffix truncates it, so 72.9 becomes 72. With no suffix a fixed expend/kcal label is
        // used.
        if (!TextUtils.isEmpty(text)) {
            if (text.equals(getResources().getString(R.string.kilometers))) {
                tv1.setText(e.getY() + text);
            } else {
                tv1.setText(((int) e.getY()) + text);
            }
        } else {
            tv1.setText(getResources().getString(R.string.expend)+"："+e.getY() + getResources().getString(R.string.kcal_unit));
        }

        if (e.getData() != null) {
            // Each hyphen in the entry's data becomes a slash, so "a-b-c" shows as "a/b/c".
            tv_num.setText(e.getData().toString().replaceAll("-", "/"));
        }
        // Only positive values get the white background; zero or a negative value clears it with
        // resource 0.
        if (e.getY()>0) {
            ll_bg.setBackgroundResource(R.drawable.shape_bg_white1);
        } else {
            ll_bg.setBackgroundResource(0);
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Computed once and cached from the first call's size; half the width left and the full
        // height up places the popup centred above the point.
        if (mOffset == null) {
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return mOffset;

    }
}
