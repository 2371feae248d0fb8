/*
 * Chart marker that shows a weight over the highlighted entry, using the same layout as
 * LineChartMarkView. refreshContent writes the value in whole kilograms along with the entry's
 * data, sets the background only for positive values and then calls the base class. getOffset
 * centres the popup above the point.
 */
package com.zenbeza.aiyou.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.zenbeza.aiyou.R;

public class LineChartMarkView1 extends MarkerView {
    private TextView tv1,tv_num;
    private LinearLayout ll_bg;
    private MPPointF mOffset;
    private Context context;

    public LineChartMarkView1(Context context) {
        super(context, R.layout.layout_bar_marker);
        this.context = context;
        initView();
    }

    private void initView() {
        tv1 = findViewById(R.id.m_tv);
        ll_bg = findViewById(R.id.ll_bg);
        tv_num = findViewById(R.id.tv_num);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The int cast drops the fraction, so 68.7 shows as "68kg".
        tv1.setText(context.getString(R.string.weights) + "："+(int)e.getY()+"kg");

        if (e.getData() != null) {
            // Hyphens in the data become slashes, so "a-b" shows as "a/b".
            tv_num.setText(e.getData().toString().replaceAll("-", "/"));
        }
        if (e.getY() > 0) {
            ll_bg.setBackgroundResource(R.drawable.shape_bg_white1);
        } else {
            ll_bg.setBackgroundResource(0);
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        if (mOffset == null) {
            // Cached on the first call, so later changes in size do not move the popup.
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return mOffset;
    }
}
