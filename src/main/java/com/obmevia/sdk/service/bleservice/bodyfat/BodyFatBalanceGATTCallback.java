/*
 * Receives GATT events for one scale connection, reports each connection state to a listener, and
 * after service discovery subscribes to notifications on the body fat characteristic.
 * onConnectionStateChange starts service discovery as soon as the link is up; onServicesDiscovered
 * then looks up the service and characteristic from BodyFatProfile, enables local notification and
 * writes the client configuration descriptor so the scale starts sending. Each notification on
 * that characteristic is passed as raw bytes to a BodyFatDataParser created with the callback.
 */
package com.obmevia.sdk.service.bleservice.bodyfat;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import com.obmevia.sdk.service.bleservice.MoveITProfile;
import com.obmevia.sdk.service.bleservice.bodyfat.data.BodyFatDataParser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BodyFatBalanceGATTCallback extends BluetoothGattCallback {
    private final static String TAG = BodyFatBalanceGATTCallback.class.getSimpleName();
    private static Logger mLog = LoggerFactory.getLogger(TAG);
    /**
     * One parser per callback instance, so parsing state lives as long as the callback.
     */
    private BodyFatDataParser mBleDataParser;
    /**
     * Set by onServicesDiscovered; null until then, so onCharacteristicChanged forwards nothing
     * before discovery.
     */
    private BluetoothGattCharacteristic mCharacteristic;

    /**
     * onConnectionStateChange checks it for null before each call.
     */
    private BodyFatBalanceConnectionListener mConnectionListener;

    public BodyFatBalanceGATTCallback(BodyFatBalanceConnectionListener connectionListener) {
        mConnectionListener = connectionListener;
        mBleDataParser = new BodyFatDataParser();
    }


    /**
     * Connection status callback
     *
     * @param gatt
     * @param status
     * @param newState
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // discoverServices runs inside the log message, so discovery starts before the listener
        // hears of the connection; its boolean result is only logged.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            Log.i(TAG, "Attempting to start service discovery:" +
                    gatt.discoverServices());
            if (mConnectionListener != null) {
                mConnectionListener.onDeviceConnected();
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            if (mConnectionListener != null) {
                mConnectionListener.onDeviceDisconnected();
            }
        } else if (newState == BluetoothProfile.STATE_CONNECTING) {
            if (mConnectionListener != null) {
                mConnectionListener.onDeviceConnecting();
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTING) {
            if (mConnectionListener != null) {
                mConnectionListener.onDeviceDisconnecting();
            }
        } else {
            // Any other newState reports failure only when status is not GATT_SUCCESS; a failed
            // status with a known newState goes to that state's branch instead, so a dropped link
            // with an error status reports DISCONNECTED, not CONNECT_FAILED.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                if (mConnectionListener != null) {
                    mConnectionListener.onGATTStatusFailed();
                }
            }
        }
    }

    /**
     * Service callback
     *
     * @param gatt
     * @param status
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        mLog.debug("onServicesDiscovered status " + status);
        // On a non-success status nothing is reported or subscribed.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // SERVICES_DISCOVERED is reported before the scale service is checked, so it is posted
            // even when the service or characteristic is missing.
            mConnectionListener.onDeviceServicesDiscovered();
            mLog.info("Services discovered");
            BluetoothGattService bodyFatService = gatt.getService(BodyFatProfile.Service.BODY_FAT);
            if (bodyFatService == null) {
                mLog.warn("没有得到体脂秤服务");
            } else {
                mLog.info("得到体脂秤服务");
                mCharacteristic = bodyFatService.getCharacteristic(BodyFatProfile.Characteristic.BODY_FAT);
                if (mCharacteristic == null) {
                    mLog.error("不能找到体脂秤");
                } else {

                    // This only enables delivery on the phone side; the descriptor write below is
                    // what asks the scale to send.
                    if (!gatt.setCharacteristicNotification(mCharacteristic, true)) {
                        mLog.error("Enabling notification failed!");
                        return;
                    }

                    // The descriptor UUID comes from MoveITProfile, not BodyFatProfile.
                    BluetoothGattDescriptor descriptor = mCharacteristic.getDescriptor(MoveITProfile.Descriptor.CHAR_CLIENT_CONFIG);
                    if (descriptor != null) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        // writeDescriptor only queues the request; the log line follows the call,
                        // not the scale's confirmation.
                        gatt.writeDescriptor(descriptor);
                        mLog.info("Notification enabled");
                    } else {
                        mLog.error("Could not get descriptor for characteristic! Notification are not enabled.");
                    }
                }

            }
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            byte[] value = characteristic.getValue();
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                      int status) {
    }


    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Only the characteristic saved during discovery is forwarded; notifications from any
        // other characteristic are dropped.
        if (characteristic.equals(mCharacteristic)) {
            byte[] value = characteristic.getValue();
            // The raw bytes are handed to the parser on the GATT callback thread, unchanged.
            mBleDataParser.onNewDataReceived(value);
        }
    }


    /**
     * 读取Rssi的回调
     */
    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);
        Log.d(TAG, String.format("BluetoothGatt ReadRssi[%d]", rssi));
    }

    /**
     * Implemented by BodyFatBLEManager, which maps each method to one BodyFatBLEStatus.
     */
    public interface BodyFatBalanceConnectionListener {
        void onDeviceConnected();

        void onDeviceConnecting();

        void onDeviceDisconnected();

        void onDeviceDisconnecting();

        void onDeviceServicesDiscovered();

        void onGATTStatusFailed();
    }
}
