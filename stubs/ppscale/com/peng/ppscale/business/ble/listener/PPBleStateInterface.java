// Stand-in for the PP scale SDK's PPBleStateInterface: link state and Bluetooth switch changes.
package com.peng.ppscale.business.ble.listener;

import com.peng.ppscale.business.state.PPBleSwitchState;
import com.peng.ppscale.business.state.PPBleWorkState;
import com.peng.ppscale.vo.PPDeviceModel;

public abstract class PPBleStateInterface {
    public abstract void monitorBluetoothWorkState(PPBleWorkState state, PPDeviceModel deviceModel);

    public abstract void monitorBluetoothSwitchState(PPBleSwitchState state);
}
