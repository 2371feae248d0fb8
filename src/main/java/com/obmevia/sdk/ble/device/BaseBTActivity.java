/*
 * Base for screens that connect to a grip through a GripBtConnectView. On creation it disconnects
 * the shared MoveITBLEManager and finds the connect view by an id the subclass supplies. When an
 * event asks for it, it requests that Bluetooth be turned on and passes the user's answer to the
 * connect view. It reconnects once the pairing screen returns. When the grip answers with a
 * nonzero ack, it resends the cached command.
 */
package com.obmevia.sdk.ble.device;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obmevia.sdk.event.GripsDataEvent;
import com.obmevia.sdk.list.ui.BaseActivity;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBTActivity extends BaseActivity {

    public static final int REQUEST_OPEN_BT = 10001;

    public static final int REQUEST_PAIR_GRIP = 10002;

    /**
     * Set once the request to turn on Bluetooth has been shown.
     */
    protected boolean mOpenBtConfirm = false;

    protected GripBtConnectView mGripBtConnectView;

    /**
     * Resends left for a rejected command. If every ack is nonzero, three resends go out as the
     * count drops 3→2→1→0. The fourth response then only resets the count to 3. A zero ack also
     * resets it.
     */
    private int mTryCount = 3;

    protected int mDeviceType = DeviceSetType.MOVE_IT.getType();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drops any existing grip connection, so the screen starts disconnected.
        MoveITBLEManager.getInstance().disconnect();

        mGripBtConnectView = (GripBtConnectView) findViewById(getGripBtConnectViewResId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_OPEN_BT) {
            if (mGripBtConnectView == null) {
                return;
            }
            // RESULT_CANCELED means the user declined to turn on Bluetooth. Any other result code
            // counts as consent.
            if (resultCode == Activity.RESULT_CANCELED) {
                mGripBtConnectView.rejectOpenBt();
            } else {
                mGripBtConnectView.permitOpenBt();
            }
        } else if (requestCode == REQUEST_PAIR_GRIP) {
            // Reconnects with 3 * 1000 = 3000 as the second argument, whatever result code the
            // pairing screen returned.
            mGripBtConnectView.connect(mDeviceType, 3 * 1000);
        }
    }

    public abstract int getGripBtConnectViewResId();

    protected void showConnectView() {
        mGripBtConnectView.setVisibility(View.VISIBLE);
    }

    protected void hideConnectView() {
        mGripBtConnectView.setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object object) {
        if (object.getClass() == Event.BTEvent.class) {
            // operate 1 asks the user to turn Bluetooth on
            if (((Event.BTEvent) object).operate == 1) {
                mOpenBtConfirm = true;
                Intent it = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(it, REQUEST_OPEN_BT);
            }
        } else if (object.getClass() == GripsDataEvent.SetGripDataRespEvent.class) {
            // resend the cached command while the grip rejects it, up to mTryCount times
            if (((GripsDataEvent.SetGripDataRespEvent) object).ack != 0 && mTryCount > 0) {
                MoveITBLEManager.getInstance()
                        .write(MoveITBLEManager.getInstance().getCacheCmdData());
                mTryCount--;
            } else {
                mTryCount = 3;
            }
        }
    }
}
