/*
 * Pairs an UpgradeVo with a mac string, each with a plain getter and setter. Both field types are
 * Serializable, so the whole pair can be serialized.
 */
package com.obmevia.sdk.http.response;

import java.io.Serializable;

public class UpgradingVo implements Serializable{
    private UpgradeVo upgradeVo;
    private String mac;

    public void setUpgradeVo(UpgradeVo upgradeVo) {
        this.upgradeVo = upgradeVo;
    }

    public UpgradeVo getUpgradeVo() {
        return upgradeVo;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }
}
