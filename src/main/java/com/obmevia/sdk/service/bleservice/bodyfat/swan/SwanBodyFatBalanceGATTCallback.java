/*
 * Receives GATT events for the Swan body fat scale and turns them into
 * BodyFatBalanceConnectionListener calls, which SwanBodyFatBLEManager uses to track its status. A
 * new connection starts service discovery, and a successful discovery triggers the manager's
 * setup. The callback also carries the user handshake: once the sync-user-id command has been
 * written, it sends sex, age and height. Notifications from the scale's notify characteristic go
 * to a BodyFatDataParser.
 */
package com.obmevia.sdk.service.bleservice.bodyfat.swan;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.service.bleservice.bodyfat.BodyFatProfile;
import com.obmevia.sdk.service.bleservice.bodyfat.cmd.GetUpdateUserCmd;
import com.obmevia.sdk.service.bleservice.bodyfat.data.BodyFatDataParser;
import com.obmevia.sdk.utils.TimeUtils;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Swan体脂秤蓝牙设备数据传输层，BluetoothGatt的封装，同时做数据处理
 */
public class SwanBodyFatBalanceGATTCallback extends BluetoothGattCallback {

    private static final String TAG = SwanBodyFatBalanceGATTCallback.class.getSimpleName();
    //回调
    private BodyFatBalanceConnectionListener mConnectionListener;
    //数据解析
    private BodyFatDataParser mBleDataParser;
    private final static Logger mLog = LoggerFactory.getLogger(SwanBodyFatBalanceGATTCallback.class.getSimpleName());
    private BluetoothGattCharacteristic mCharacteristic;
    private Context mContext;

    /**
     * One parser is made per callback, and the manager builds a single callback, so all
     * notifications share that parser.
     */
    public SwanBodyFatBalanceGATTCallback(Context context, BodyFatBalanceConnectionListener connectionListener) {
        mContext = context;
        mConnectionListener = connectionListener;
        mBleDataParser = new BodyFatDataParser();
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // newState is checked first, so the failure callback fires only when newState matches none
        // of the four known states and status is not GATT_SUCCESS.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            // discoverServices is called inside the log message, so discovery is requested before
            // the listener hears about the connection.
            Log.i(TAG, "Attempting to start service discovery:" + gatt.discoverServices());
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
        } else if (status != BluetoothGatt.GATT_SUCCESS) {
            if (mConnectionListener != null) {
                mConnectionListener.onGATTStatusFailed();
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        mLog.debug("onServicesDiscovered status "+status);
        // Only a successful discovery is reported; other statuses are logged and ignored.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            mConnectionListener.onDeviceServicesDiscovered();
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            characteristic.getValue();
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Matches only a successful write to the write characteristic whose bytes equal a freshly
        // built sync-user-id command, so only that first handshake step leads to the user-info
        // write.
        if (status == BluetoothGatt.GATT_SUCCESS
                && characteristic.getUuid().equals(BodyFatProfile.Characteristic.SWAN_BODY_FAT_WRITE)
                && Arrays.equals(characteristic.getValue(),GetUpdateUserCmd.getSyncUserId(SwanBodyFatBLEManager.USERID))) {
            int age = TimeUtils.getAge(System.currentTimeMillis());
            // Sex and height come from UserInfoCache, with height cast to int before the command
            // is built; the write goes through the manager singleton.
            SwanBodyFatBLEManager.getInstance(mContext).write(GetUpdateUserCmd.getSyncUserInfo(UserInfoCache.getInstance().getSex(),age,(int)UserInfoCache.getInstance().getHeight()));
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Only notifications from the notify characteristic reach the parser; those from any other
        // characteristic are ignored.
        if (characteristic.getUuid().equals(BodyFatProfile.Characteristic.SWAN_BODY_FAT_NOTIFY)) {
            byte[] data = characteristic.getValue();
            mBleDataParser.onSwanNewDataReceived(data);
        }
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        super.onReadRemoteRssi(gatt, rssi, status);
        Log.d(TAG, String.format("BluetoothGatt ReadRssi[%d]", rssi));
    }

    /**
     * Implemented by SwanBodyFatBLEManager, which maps each method to a BodyFatBLEStatus and,
     * after discovery, runs its setup.
     */
    public interface BodyFatBalanceConnectionListener {
        void onDeviceConnected();
        void onDeviceDisconnected();
        void onDeviceServicesDiscovered();
        void onDeviceConnecting();
        void onDeviceDisconnecting();
        void onGATTStatusFailed();
    }
}
