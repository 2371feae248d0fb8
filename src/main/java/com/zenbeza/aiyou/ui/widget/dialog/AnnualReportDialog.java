/*
 * Full-width dialog pinned to the top of the screen that offers a way into the annual report.
 * onCreate inflates the layout, then initView binds the two images, then initAttribute resizes the
 * window. Tapping the report image opens YearReportActivity and closes the dialog. Tapping the
 * delete image only closes it.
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
import android.widget.ImageView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.activity.YearReportActivity;

public class AnnualReportDialog extends Dialog {
    private Context context;
    private ImageView report_dialog_iv;
    private ImageView report_dialog_delete_iv;

    public AnnualReportDialog(Context context) {
        super(context);
        this.context = context;
    }

    public AnnualReportDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    protected AnnualReportDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {

        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * The layout must be set before initView, because findViewById returns null until content
     * exists. initAttribute runs last so the window attributes it changes are not overridden by
     * setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.annual_report_dialog);
        getWindow().setGravity(Gravity.TOP);
        initView();
        initAttribute();
    }

    private void initView() {
        report_dialog_iv = findViewById(R.id.report_dialog_iv);
        report_dialog_delete_iv = findViewById(R.id.report_dialog_delete_iv);
        // The activity is started before dismiss(), using the stored context, so the report screen
        // opens even though the dialog goes away.
        report_dialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YearReportActivity.Companion.start(context);
                dismiss();
            }
        });
        report_dialog_delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Casts the context to Activity, so every constructor must be given an Activity or this throws
     * ClassCastException. The width matches the display, and the transparent window background
     * lets only the layout's own drawing show.
     */
    private void initAttribute() {
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = defaultDisplay.getWidth();
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
