/*
 * Serializable bundle of public fields handed to a firmware update screen, all set once by the
 * constructor.
 */
package com.obmevia.sdk.model.device;

import com.obmevia.sdk.http.response.UpgradeVo;

import java.io.Serializable;

/** What a firmware update screen is started with: the device, the update offered, the device's area and version. */
public class FWUpgradeModel implements Serializable {
    public int deviceType;
    public String mac;
    /**
     * Java serialization of this object also writes upgradeVo, so UpgradeVo must be serializable
     * or writing throws NotSerializableException.
     */
    public UpgradeVo upgradeVo;
    public String area;
    public String preVersion;

    public FWUpgradeModel(int deviceType, String mac, UpgradeVo upgradeVo, String area, String preVersion) {
        this.deviceType = deviceType;
        this.mac = mac;
        this.upgradeVo = upgradeVo;
        this.area = area;
        this.preVersion = preVersion;
    }
}
