package com.obmevia.sdk.service.bleservice.core;

import android.bluetooth.BluetoothDevice;

/**
 * BleManager events. onDeviceDisconnected can come from disconnect() when no connection completed,
 * and from the GATT callback when the disconnect was user-initiated. onError follows a failed
 * connection attempt or a failed service discovery.
 */
public interface BleManagerCallbacks {
    /**
     * Called then device get connected with   Gatt service.
     *
     * @param device device object
     */
    void onDeviceConnected(BluetoothDevice device);

    /**
     * Called before connecting to device.
     *
     * @param device device object
     */
    void onDeviceConnecting(BluetoothDevice device);



    /**
     * Called then device is disconnected.
     *
     * @param device the disconnected device
     */
    void onDeviceDisconnected(BluetoothDevice device);

    /**
     * Called before disconnecting from device / canceling the connection.
     *
     * @param device device object
     */
    void onDeviceDisconnecting(BluetoothDevice device);


    /**
     * Services Discoveryed method is called when device is connected and required services has been found.
     *
     * @param device                   device object
     * @param optionalServicesFound <code>true</code> if the optional service has been found.
     */
    void onServicesDiscovered(BluetoothDevice device, boolean optionalServicesFound);

    /**
     * Called when an error occurred.
     *
     * @param device    calling device
     * @param message   error message
     * @param errorCode error code
     */
    void onError(BluetoothDevice device, String message, int errorCode);
    /**
     * Called if the device does not support the required services.
     *
     * @param device the target device.
     */
    void onDeviceNotServicesSupported(BluetoothDevice device);

}
