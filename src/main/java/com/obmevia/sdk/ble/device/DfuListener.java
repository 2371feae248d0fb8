/*
 * Listener with an extra no-op callback for firmware that is already the newest.
 */
package com.obmevia.sdk.ble.device;

import com.obmevia.sdk.http.listener.Listener;

public class DfuListener<T> extends Listener {

    /**
     * 已经是最新版本了
     */
    public void onNewestVer(){}

}
