/*
 * Screen contract reporting that the device with this MAC and type was deleted.
 */
package com.obmevia.sdk.ble.device;

public interface IDeleteGripView extends IBaseView {

    void onDeleteSuccess(String mac, int dev);
}
