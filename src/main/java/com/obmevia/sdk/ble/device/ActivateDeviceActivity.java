/*
 * Hosts the device activation screen. The activity sets the toolbar title and places one
 * BindDevActivateDeviceFragment, built for the MOVE_IT device type, into the layout's container.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obmevia.sdk.R;
import com.obmevia.sdk.list.ui.BaseActivity;
import com.obmevia.sdk.model.device.DeviceSetType;

public class ActivateDeviceActivity extends BaseActivity{

    private BindDevActivateDeviceFragment mFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivateDeviceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.device_activity_heart_ring_bind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initFrameLayout();
    }

    private void initView() {
        setToolbarTitle(R.string.active_device);
    }

    private void initFrameLayout() {
        // When the activity is recreated, the fragment manager has already restored the fragment
        // into R.id.container. It is reused here so that a second copy is not added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof BindDevActivateDeviceFragment) {
            mFragment = (BindDevActivateDeviceFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }
        // Only reached on first creation. The fragment receives the numeric type of
        // DeviceSetType.MOVE_IT.
        mFragment = BindDevActivateDeviceFragment.newInstance(DeviceSetType.MOVE_IT.getType());
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, mFragment).commit();
    }
}
