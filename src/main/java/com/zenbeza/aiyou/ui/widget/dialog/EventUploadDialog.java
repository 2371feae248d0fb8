/*
 * Centered, full-width dialog that only displays the event_upload_dialog layout. onCreate inflates
 * it, calls an empty initView, and then sizes the window. No views are bound and no listeners are
 * set, so closing depends on the standard Dialog cancel and dismiss behaviour.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.zenbeza.aiyou.R;

public class EventUploadDialog extends Dialog {
    private Context context;

    public EventUploadDialog(Context context) {
        super(context);
        this.context = context;
    }

    public EventUploadDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    protected EventUploadDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {

        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_upload_dialog);
        getWindow().setGravity(Gravity.CENTER);
        initView();
        initAttribute();
    }

    /**
     * Binds nothing. Any view in the layout has no behaviour beyond what the layout itself
     * defines.
     */
    private void initView() {

    }


    /**
     * Casts the context to Activity, so an Activity must be passed to the constructor. The window
     * is widened to the display width and given a transparent background.
     */
    private void initAttribute() {
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = defaultDisplay.getWidth();
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
