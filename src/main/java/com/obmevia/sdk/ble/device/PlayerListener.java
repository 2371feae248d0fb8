package com.obmevia.sdk.ble.device;

/**
 * Interface definition for a callback to be invoked when playing was finished.
 */
public interface PlayerListener {
    /**
     * Called once playback has finished.
     */
    void onCompletion();
}
