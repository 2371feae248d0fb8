// Stand-in for the PP scale SDK's process-data listener: weight frames while the reading settles.
package com.peng.ppscale.business.ble.listener;

import com.peng.ppscale.vo.PPBodyFatModel;
import com.peng.ppscale.vo.PPDeviceModel;

public interface PPProcessDateInterface {
    void monitorProcessData(PPBodyFatModel bodyFatModel, PPDeviceModel deviceModel);
}
