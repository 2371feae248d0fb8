/*
 * Receives GATT events for the device and passes them on. Connection and service events go to a
 * GripsConnectionListener; characteristic notifications go to one of two parsers. Most events are
 * acted on only when the GATT's device address equals the address held by MoveITBLEManager.
 * Notifications go to SkipDataParser when the manager holds a non-empty serial, otherwise to
 * BLEDataParser, and at most one RSSI read is requested every three seconds.
 */
package com.obmevia.sdk.service.bleservice;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.text.TextUtils;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.service.bleservice.dataparser.BLEDataParser;
import com.obmevia.sdk.service.bleservice.ropeskipping.SkipDataParser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 手套连接后收发数据
 */
public class MoveITGATTCallback extends BluetoothGattCallback {
    private static final String TAG = "MoveITGATTCallback";
    private static Logger mLog = LoggerFactory.getLogger("MoveITGATTCallback");

    private BLEDataParser mBleDataParser;
    private SkipDataParser mSkipDataParser;

    private GripsConnectionListener mGripsConnectionListener;
    /**
     * Time in ms of the last RSSI request; starting at 0 makes the first notification always
     * request one.
     */
    private long lastReadRssiTime = 0;

    public interface GripsConnectionListener {

        /**
         * 手套已连接
         */
        void onGripsConnected();

        /**
         * 手套连接中
         */
        void onGripsConnecting();

        /**
         * 手套连接断开中
         */
        void onGripsDisconnecting();

        /**
         * 手套已断开连接
         */
        void onGripsDisconnected();

        /**
         * 手套基本服务已经发现
         */
        void onGripsServicesDiscovered();

        /**
         * 通知描述符已写入
         */
        void onGripsDescriptorWritten();


        void onGATTStatusFailed();
    }


    /**
     * Only BLEDataParser is built here; SkipDataParser is made on the first notification in skip
     * mode.
     */
    public MoveITGATTCallback(GripsConnectionListener gripsConnectionListener) {
        mGripsConnectionListener = gripsConnectionListener;

        mBleDataParser = new BLEDataParser();

    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int
            newState) {
        if (BuildConfig.DEBUG) {
            mLog.info("onConnectionStateChange: status = " + status + " , " + "newState = " +
                    newState);
        }
        // Any failed status is reported as onGATTStatusFailed and the new state is ignored.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            if (mGripsConnectionListener != null) {
                mGripsConnectionListener.onGATTStatusFailed();
            }
            return;
        }
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            if (gatt.getDevice().getAddress().equals(MoveITBLEManager.getInstance()
                    .getBluetoothDeviceAddress())) {
                // Service discovery starts as soon as the link is up; its result arrives later in
                // onServicesDiscovered, and the log shows whether the request was accepted.
                mLog.info("Attempting to start service discovery:" +
                        gatt.discoverServices());
                if (mGripsConnectionListener != null) {
                    mGripsConnectionListener.onGripsConnected();
                }
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            if (gatt.getDevice().getAddress().equals(MoveITBLEManager.getInstance()
                    .getBluetoothDeviceAddress())) {
                // Clearing the parser cache on disconnect keeps partial data from one link out of
                // the next.
                mBleDataParser.cleanCache();
                if (mGripsConnectionListener != null) {
                    mGripsConnectionListener.onGripsDisconnected();
                }
            }
        } else if (newState == BluetoothProfile.STATE_CONNECTING) {
            // This cache clear runs before the address check, so it happens for any device that
            // starts connecting.
            mBleDataParser.cleanCache();
            if (gatt.getDevice().getAddress().equals(MoveITBLEManager.getInstance()
                    .getBluetoothDeviceAddress())) {
                if (mGripsConnectionListener != null) {
                    mGripsConnectionListener.onGripsConnecting();
                }
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTING) {
            if (gatt.getDevice().getAddress().equals(MoveITBLEManager.getInstance()
                    .getBluetoothDeviceAddress())) {
                if (mGripsConnectionListener != null) {
                    mGripsConnectionListener.onGripsDisconnecting();
                }
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        mLog.debug("onServicesDiscovered status " + status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // After discovery the parser cache is cleared and the skip parser dropped, so each new
            // session starts with empty parser state.
            mBleDataParser.cleanCache();
            mSkipDataParser = null;
            mGripsConnectionListener.onGripsServicesDiscovered();
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic
            characteristic, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            characteristic.getValue();
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic
            characteristic) {
        if (gatt.getDevice().getAddress().equals(MoveITBLEManager.getInstance()
                .getBluetoothDeviceAddress())) {

            byte[] data = characteristic.getValue();

            // A non-empty serial from MoveITBLEManager switches notification handling to the skip
            // parser.
            boolean isSkipMode = !TextUtils.isEmpty(MoveITBLEManager.getInstance().getSn());
            if (isSkipMode) {
                if (mSkipDataParser == null) {
                    mSkipDataParser = new SkipDataParser();
                }

                // Data from the UUID_Skip_notify characteristic is taken as real-time data; every
                // other characteristic goes through onNewDataReceived.
                if (MoveITProfile.Characteristic.UUID_Skip_notify.equals(characteristic.getUuid
                        ())) {
                    mSkipDataParser.onRealTimeDataReceived(data);
                } else {
                    mSkipDataParser.onNewDataReceived(data);
                }
            } else {
                mBleDataParser.onNewDataReceived(data);
            }


            // Throttles RSSI requests: with notifications at 0, 2000 and 3500 ms after a request,
            // only the one at 3500 ms starts a new read, since 3500 > 3000.
            if (System.currentTimeMillis() - lastReadRssiTime > 3000) {
                lastReadRssiTime = System.currentTimeMillis();
                //每3秒
                mLog.debug("BluetoothGatt read rssi " + gatt.readRemoteRssi());
            }
        }

    }


    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic
            characteristic, int status) {
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // The listener is told on each descriptor write, whatever the status.
        mGripsConnectionListener.onGripsDescriptorWritten();
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);
        // The RSSI value requested from onCharacteristicChanged shows up here and is only logged.
        mLog.debug(String.format("BluetoothGatt ReadRssi[%d]", rssi));
    }
}
