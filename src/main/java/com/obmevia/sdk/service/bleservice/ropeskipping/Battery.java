package com.obmevia.sdk.service.bleservice.ropeskipping;

/** The rope's battery answer: level in percent and whether it is charging. */
public class Battery {
    private int batteryValue;
    private boolean charging;

    public int getBatteryValue() {
        return batteryValue;
    }

    public void setBatteryValue(int batteryValue) {
        this.batteryValue = batteryValue;
    }

    public boolean isCharging() {
        return charging;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    @Override
    public String toString() {
        return "Battery{" + batteryValue + "%" + (charging ? ", charging" : "") + "}";
    }
}
