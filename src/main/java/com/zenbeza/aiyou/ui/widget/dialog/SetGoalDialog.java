/*
 * Shows a centred dialog with the set_goal_dialog layout, stretched to the display's width over a
 * transparent window background; initView binds nothing.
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

public class SetGoalDialog extends Dialog {

    private Context context;

    /**
     * Only this constructor keeps the context, which initAttribute casts to Activity during
     * onCreate.
     */
    public SetGoalDialog(Context context) {
        super(context);
        this.context = context;
    }

    public SetGoalDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SetGoalDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_goal_dialog);
        getWindow().setGravity(Gravity.CENTER);
        initView();
        // Called last in onCreate, after the layout is inflated and gravity is set, so the window
        // it resizes already holds the content.
        initAttribute();
    }

    private void initView() {
    }

    /**
     * Writes the default display's width into the window layout params so the dialog fills the
     * screen width, and removes the default window background.
     */
    private void initAttribute() {
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
