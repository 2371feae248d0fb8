/*
 * Overrides only getNotificationTarget; the whole transfer itself is left to DfuBaseService.
 */
package com.obmevia.sdk.ble.device;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/** The firmware-update service DfuProcessingFragment starts (Nordic DFU library); its notification opens DfuActivity. */
public class DfuService extends DfuBaseService {
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return DfuActivity.class;
    }
}
