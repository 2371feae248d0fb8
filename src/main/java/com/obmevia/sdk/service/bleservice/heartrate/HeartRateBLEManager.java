package com.obmevia.sdk.service.bleservice.heartrate;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.text.TextUtils;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.service.bleservice.MoveITProfile;

/**
 * Link to the heart-rate ring bound for the user (UserInfoCache.getHeartRingMac), used next to the grip: connects,
 * opens the heart-rate and command channels once services are known, and writes commands to it.
 */
public class HeartRateBLEManager implements HeartRateGATTCallback.HeartRateConnectionListener {
    private static HeartRateBLEManager sInstance;
    private final Context mContext;
    private BluetoothGatt mGatt;
    private HeartRateGATTCallback mCallback;
    private int mHeartRate = -1;

    private HeartRateBLEManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized HeartRateBLEManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HeartRateBLEManager(context);
        }
        return sInstance;
    }

    /** Connects to the user's ring; does nothing without a bound ring, Bluetooth, or when already connected. */
    public void connect() {
        String mac = UserInfoCache.getInstance().getHeartRingMac();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (TextUtils.isEmpty(mac) || adapter == null || !adapter.isEnabled() || mGatt != null) {
            return;
        }
        mCallback = new HeartRateGATTCallback(this);
        mGatt = adapter.getRemoteDevice(mac.toUpperCase()).connectGatt(mContext, false, mCallback);
    }

    public void disConnect() {
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
            mGatt = null;
        }
        mHeartRate = -1;
    }

    public int getHeartRate() {
        return mHeartRate;
    }

    public boolean write(byte[] data) {
        if (mGatt == null) {
            return false;
        }
        BluetoothGattService s = mGatt.getService(MoveITProfile.Service.HEART_RATE_CMD);
        BluetoothGattCharacteristic c = s == null ? null : s.getCharacteristic(MoveITProfile.Characteristic.HEART_RATE_CMD_WRITE);
        if (c == null) {
            return false;
        }
        c.setValue(data);
        return mGatt.writeCharacteristic(c);
    }

    @Override
    public void onDeviceConnected() {
    }

    @Override
    public void onDeviceDisconnected() {
        disConnect();
    }

    @Override
    public void onDeviceConnecting() {
    }

    @Override
    public void onDeviceDisconnecting() {
    }

    @Override
    public void onDeviceServicesDiscovered() {
        mCallback.openRateDataService();
        mCallback.openRateCmdService();
    }

    @Override
    public void onGATTStatusFailed() {
        disConnect();
    }

    @Override
    public void onHeartRateChanged(int heartRate) {
        mHeartRate = heartRate;
    }

    @Override
    public void onCmdResp(byte[] cmdData) {
    }
}
