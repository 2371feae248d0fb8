// Stand-in for the PP scale SDK's PPDeviceInfoInterface: device information reads.
package com.peng.ppscale.business.ble.listener;

import com.peng.ppscale.vo.PPDeviceModel;

public interface PPDeviceInfoInterface {
    void serialNumber(PPDeviceModel deviceModel);

    void softwareRevision(PPDeviceModel deviceModel);

    void batteryPower(PPDeviceModel deviceModel);
}
