// Stand-in for the PP scale SDK's ProtocalFilterImpl: holds the listeners a PPScale reports readings to.
package com.peng.ppscale.business.ble.listener;

public class ProtocalFilterImpl {
    private PPProcessDateInterface processDateInterface;
    private PPLockDataInterface lockDataInterface;
    private PPDeviceInfoInterface deviceInfoInterface;

    public void setPPProcessDateInterface(PPProcessDateInterface i) { processDateInterface = i; }
    public void setPPLockDataInterface(PPLockDataInterface i) { lockDataInterface = i; }
    public void setDeviceInfoInterface(PPDeviceInfoInterface i) { deviceInfoInterface = i; }

    public PPProcessDateInterface getPPProcessDateInterface() { return processDateInterface; }
    public PPLockDataInterface getPPLockDataInterface() { return lockDataInterface; }
    public PPDeviceInfoInterface getDeviceInfoInterface() { return deviceInfoInterface; }
}
