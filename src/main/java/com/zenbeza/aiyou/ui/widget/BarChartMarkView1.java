/*
 * A chart marker that shows "BMI:" and the entry value truncated to an integer, plus the entry's
 * data text with "-" replaced by "/". Values of zero or below leave the marker blank. The offset
 * is cached on first use and keeps the marker centred above the point.
 */
package com.zenbeza.aiyou.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.zenbeza.aiyou.R;

@SuppressLint("ViewConstructor")
public class BarChartMarkView1 extends MarkerView {

    private TextView tv1, tv_num;

    private MPPointF mOffset;
    private LinearLayout ll_bg;

    public BarChartMarkView1(Context context) {
        super(context, R.layout.layout_bar_marker);
        initView();
    }

    private void initView() {
        ll_bg = (LinearLayout) findViewById(R.id.ll_bg);
        tv1 = (TextView) findViewById(R.id.m_tv);
        tv_num = (TextView) findViewById(R.id.tv_num);
    }

    // 每次MarkerView回调时都会重新绘制
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Only positive values fill the marker. y = 23.9 shows "BMI:23", and y = 0 clears both
        // texts and the background drawable.
        if (e.getY() > 0) {
            tv1.setText("BMI:" + (int) e.getY() );
            // The entry's data object must be non-null here, since its toString is called.
            tv_num.setText(e.getData().toString().replaceAll("-", "/"));
            ll_bg.setBackgroundResource(R.drawable.shape_bg_white1);
        } else {
            ll_bg.setBackgroundResource(0);
            tv1.setText("");
            tv_num.setText("");
        }

        // The base refreshContent re-measures the marker after the text changes.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The offset is fixed by the size at the first call. A 160×60 marker yields (-80, -60).
        if (mOffset == null) {
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }

        return mOffset;
    }
}
