/*
 * Pairs a PPBodyFatModel reading with the MAC string of the device it came from. It can be built
 * empty and filled through the setters, or filled in one step through the two-argument
 * constructor.
 */
package com.zenbeza.aiyou.retrofit.model.evenbus;

import com.peng.ppscale.vo.PPBodyFatModel;

public class ScaleDataModel {
    PPBodyFatModel fatModel;

    String deviceMac;

    /**
     * Both fields stay null until their setters are called.
     */
    public ScaleDataModel() {

    }

    public ScaleDataModel(PPBodyFatModel fatModel, String deviceMac) {
        this.fatModel = fatModel;
        this.deviceMac = deviceMac;
    }

    public PPBodyFatModel getFatModel() {
        return fatModel;
    }

    public void setFatModel(PPBodyFatModel fatModel) {
        this.fatModel = fatModel;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }
}
