/*
 * Screen contract that reports an added device with its type and stored Grip record.
 */
package com.obmevia.sdk.ble.device;

import com.obmevia.sdk.db.device.Grip;

public interface IAddGripView extends IBaseView {

    void onAddSuccess(int deviceType, Grip item);
}
