/*
 * Callbacks for firmware-update progress, success, failure and the reported charging state.
 */
package com.obmevia.sdk.service.bleservice.api;

public interface OTAListener {
    public void onProgressUpdate(int progress);
    public void onSuccess();
    public void onFailed();

    void onChargingStateChange(boolean mCharging);
}
