/*
 * Bottom-anchored, full-width dialog that shows a title, today's date and a value picked by
 * scrolling a ruler. The horizontal scroll view drives RuleView: each scroll offset is forwarded
 * to the ruler, and the ruler reports a value back through its onSlide callback. That value is
 * written, shifted and rounded, into body_dialog_tv2. Two layout areas close the dialog.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MyHorizontalScrollView;
import com.zenbeza.aiyou.ui.widget.RuleView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BodyDialog extends Dialog {
    private Context context;
    private TextView body_dialog_tv, body_dialog_tv1, body_dialog_tv2;
    private LinearLayout body_dialog_ll, body_dialog_ll1;
    private MyHorizontalScrollView horizontalScrollView;
    private RuleView ruleView;
    /**
     * Set only by the two-argument constructor. With the other constructors it stays null, and the
     * title view gets null text.
     */
    private String title;

    public BodyDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BodyDialog(Context context, String title) {
        super(context);
        this.context = context;
        this.title = title;
    }

    protected BodyDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {

        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.body_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
        initAttribute();
    }

    private void initView() {
        body_dialog_tv = findViewById(R.id.body_dialog_tv);
        body_dialog_tv2 = findViewById(R.id.body_dialog_tv2);
        horizontalScrollView = findViewById(R.id.hor_scrollview);
        ruleView = findViewById(R.id.rule_view);
        body_dialog_ll = findViewById(R.id.body_dialog_ll);
        body_dialog_ll1 = findViewById(R.id.body_dialog_ll1);
        body_dialog_tv1 = findViewById(R.id.body_dialog_tv1);
        // Uses the default locale and the current time when the dialog is created, so the label
        // shows the creation day as year-month-day with zero-padded month and day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String date = format.format(new Date());
        body_dialog_tv1.setText(date);
        body_dialog_tv.setText(title);
        // Both body_dialog_ll and body_dialog_ll1 only dismiss the dialog. Neither one reads or
        // returns the selected value.
        body_dialog_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        body_dialog_ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // The ruler is given the scroll view before the listener is attached, so the two are
        // linked before any scroll event arrives.
        ruleView.setHorizontalScrollView(horizontalScrollView);
        horizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Forwards the new and old scroll offsets unchanged, which keeps the ruler's state in step
        // with the scroll position.
        horizontalScrollView.setOnScrollListener(new MyHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                ruleView.setScrollerChanaged(l, t, oldl, oldt);
            }
        });
        // The one-decimal pattern with a leading 0 means values below 1 still show a zero before
        // the point. It is created once and captured by the callback below.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        ruleView.onChangedListener(new RuleView.onChangedListener() {
            @Override
            public void onSlide(float max) {
                // Adds 1 to the reported value before formatting. For example, a slide value of
                // 64.37 becomes 65.37 and shows as "65.4".
                String maxs = "" + decimalFormat.format(max + 1);
                body_dialog_tv2.setText(maxs);
            }
        });

    }


    /**
     * The context must be an Activity for the cast to succeed. The window is stretched to the
     * display width and its background cleared.
     */
    private void initAttribute() {
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = defaultDisplay.getWidth();
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
