package com.obmevia.sdk.http.model.dumbbell;

import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.http.response.UpgradeVo;

/**
 * Pairs a grip device record with upgrade information in one result. Both have getters and
 * setters, and either may be null until it is set.
 */
public class GripAndUpgradeInfoModel {
    private Grip gripVo;
    private UpgradeVo upgradeVo;

    public Grip getGripVo() {
        return gripVo;
    }

    public void setGripVo(Grip gripVo) {
        this.gripVo = gripVo;
    }

    public void setUpgradeVo(UpgradeVo upgradeVo) {
        this.upgradeVo = upgradeVo;
    }

    public UpgradeVo getUpgradeVo() {
        return upgradeVo;
    }

}
