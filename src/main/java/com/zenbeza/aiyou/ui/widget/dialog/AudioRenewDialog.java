/*
 * Centered, full-width dialog with two image buttons, one to close it and one to go to firmware
 * upgrade. onCreate inflates the layout, binds the buttons in initView and then sizes the window
 * in initAttribute. Both buttons dismiss the dialog, and only iv4 starts FirmwareUpgradeActivity
 * first.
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
import com.zenbeza.aiyou.ui.health.activity.FirmwareUpgradeActivity;

public class AudioRenewDialog extends Dialog {
    private Context context;
    /**
     * iv3 acts as the close button and iv4 as the upgrade button, as wired in initView.
     */
    private ImageView iv3, iv4;

    public AudioRenewDialog(Context context) {
        super(context);
        this.context = context;
    }

    public AudioRenewDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    protected AudioRenewDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {

        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_renew_dialog);
        getWindow().setGravity(Gravity.CENTER);
        initView();
        initAttribute();
    }

    private void initView() {
        iv3 = findViewById(R.id.iv3);
        iv4 = findViewById(R.id.iv4);
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Starts the upgrade screen before dismissing, using the constructor's context.
        iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirmwareUpgradeActivity.Companion.start(context);
                dismiss();
            }
        });
    }


    /**
     * The context must be an Activity, or the cast throws. The window takes the full display width
     * with a transparent background.
     */
    private void initAttribute() {
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = defaultDisplay.getWidth();
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
