package com.obmevia.sdk.ble.device;

/**
 * Interface definition for a callback to be invoked when a Step was finished.
 */
public interface OnStepFinishedListener {
    /**
     * Result type depends on the step; callers must cast it themselves.
     */
    void onStepFinished(Object result);
}
