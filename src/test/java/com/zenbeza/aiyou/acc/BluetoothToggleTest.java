/*
 * Calls BluetoothMonitorReceiver directly with a Bluetooth-off state broadcast and checks that
 * MyApplication's rope session flags and BLE link state are cleared.
 */
package com.zenbeza.aiyou.acc;

import static org.junit.Assert.assertFalse;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import com.zenbeza.aiyou.MyApplication;
import com.zenbeza.aiyou.util.BluetoothMonitorReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ACC-13: Bluetooth switched off resets the rope session flags and drops the device links. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothToggleTest {
    @Test
    public void switchedOffResetsRopeFlags() {
        MyApplication app = MyApplication.getInstance();
        // Both flags are set first, so their being false afterwards can only come from the
        // receiver.
        app.first08 = true;
        app.end = true;
        // onReceive is called by hand, so the receiver needs no registration and no real adapter.
        new BluetoothMonitorReceiver().onReceive(app, new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        assertFalse(app.first08);
        assertFalse(app.end);
        assertFalse(app.isBleConnected());
    }
}
