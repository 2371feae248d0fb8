// Stand-in for the PP scale SDK's PPBleWorkState: what the scale link is doing.
package com.peng.ppscale.business.state;

public enum PPBleWorkState {
    PPBleWorkStateSearching, PPBleWorkSearchTimeOut, PPBleStateSearchCanceled, PPBleWorkStateConnecting,
    PPBleWorkStateConnected, PPBleWorkStateDisconnected, PPBleWorkStateConnectFailed
}
