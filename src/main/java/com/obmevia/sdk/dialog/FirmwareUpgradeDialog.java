/*
 * Shows a centered prompt offering to upgrade a device's firmware now or later. The constructor
 * stores the context, device type and MAC, then init inflates the layout and sizes the window.
 * Choosing later only closes the dialog. Choosing now opens the over-the-air update screen with
 * the MAC as the "mac" extra, but only for the MOVE_IT device type; the dialog closes in either
 * case.
 */
package com.obmevia.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.ble.device.FirmwareOTAActivity;
import com.obmevia.sdk.model.device.DeviceSetType;

public class FirmwareUpgradeDialog extends Dialog {
    private Context mContext;
    private String mMac;
    private int mDeviceType;

    public FirmwareUpgradeDialog(Context context, int deviceType, String mac) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mMac = mac;
        mDeviceType = deviceType;
        init();
    }

    private void init() {
        setContentView(R.layout.device_firmware_upgrade_dialog);
        Window win = this.getWindow();
        WindowManager.LayoutParams param = win.getAttributes();
        Context appContext = mContext.getApplicationContext();
        DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
        // Width is 90% of the screen width from the application's display metrics, truncated to an
        // int: a 1080-pixel-wide screen gives 972.
        param.width = (int) (dm.widthPixels * 0.9);
        param.gravity = Gravity.CENTER;
        win.setAttributes(param);

        TextView laterTv = findViewById(R.id.upgrade_later);
        Button updateTv = findViewById(R.id.upgrade_now);

        laterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        updateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other device type skips the update screen and goes straight to dismiss.
                if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
                    Intent i = new Intent(mContext, FirmwareOTAActivity.class);
                    i.putExtra("mac", mMac);
                    mContext.startActivity(i);
                }
                dismiss();
            }
        });
    }
}
