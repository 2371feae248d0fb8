// Stand-in for the PP scale SDK's PPBleSwitchState: the phone's Bluetooth switch.
package com.peng.ppscale.business.state;

public enum PPBleSwitchState { PPBleSwitchStateOff, PPBleSwitchStateOn, PPBleSwitchStateUnknown }
