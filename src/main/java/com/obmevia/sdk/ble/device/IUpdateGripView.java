/*
 * Callbacks reporting a successful name or user update, each passing the updated Grip.
 */
package com.obmevia.sdk.ble.device;

import com.obmevia.sdk.db.device.Grip;

public interface IUpdateGripView extends IBaseView {
    void onUpdateNameSuccess(Grip grip);
    void onUpdateUserSuccess(Grip grip);
}
