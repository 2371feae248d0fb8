/*
 * A chart marker that shows a value line and a second line taken from the entry's attached data,
 * with every "-" replaced by "/". When no suffix text is set, the value is shown with the
 * jump_number and quantity_units string resources, and zero or negative values blank the marker.
 * When a suffix is set, it is used for every value. The offset is cached after the first use and
 * places the marker centred above the touched point.
 */
package com.zenbeza.aiyou.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.zenbeza.aiyou.R;

@SuppressLint("ViewConstructor")
public class BarChartMarkView extends MarkerView {

    private TextView tv1, tv_num;
    private String text;
    private Context context;
    private MPPointF mOffset;
    private LinearLayout ll_bg;

    public BarChartMarkView(Context context) {
        super(context, R.layout.layout_bar_marker);
        this.context = context;
        initView();
    }

    private void initView() {
        ll_bg = (LinearLayout) findViewById(R.id.ll_bg);
        tv1 = (TextView) findViewById(R.id.m_tv);
        tv_num = (TextView) findViewById(R.id.tv_num);
    }

    /**
     * An empty or null text selects the resource-based labels in refreshContent. A non-empty text
     * is appended after the integer value instead.
     */
    public void setTextView(String text) {
        this.text = text;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (TextUtils.isEmpty(text)) {
            // The float value is cast to int, which truncates it: y = 12.7 gives jump_number +
            // ":12" + quantity_units. A value of zero or below clears both texts and the
            // background.
            if (e.getY() > 0) {
                tv1.setText(context.getString(R.string.jump_number) + ":" + (int) e.getY() +context.getString(R.string.quantity_units));
                // The entry must carry a data object because its toString is called. A value of
                // "a-b-c" becomes "a/b/c".
                tv_num.setText(e.getData().toString().replaceAll("-", "/"));
                ll_bg.setBackgroundResource(R.drawable.shape_bg_white1);
            } else {
                ll_bg.setBackgroundResource(0);
                tv1.setText("");
                tv_num.setText("");
            }
        } else {
            // With a suffix, zero and negative values are still shown. For example, y = -3.5 with
            // text "kg" gives "-3kg".
            tv1.setText((int) e.getY() + text);
            tv_num.setText(e.getData().toString().replaceAll("-", "/"));
            ll_bg.setBackgroundResource(R.drawable.shape_bg_white1);
        }
        // MarkerView's own refreshContent measures and lays out the view again, so it runs after
        // the texts change.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Computed from the size at the first call and never updated. A 200×80 marker gives (-100,
        // -80), which centres it horizontally and places its bottom at the point.
        if (mOffset == null) {
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }

        return mOffset;
    }
}
