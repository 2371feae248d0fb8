/*
 * Keeps one process-wide GATT connection to a body fat scale and turns each connection change into
 * a BodyFatDeviceStatusEvent on the default EventBus. connect closes any earlier GATT, opens a
 * direct connection through the shared BodyFatBalanceGATTCallback and marks the state CONNECTING;
 * the callback's listener then drives later states through setStatus, which stores and posts them.
 * A receiver registered when the singleton is built drops the GATT reference once the adapter
 * reports STATE_OFF, and close releases the GATT and resets the state without posting an event.
 */
package com.obmevia.sdk.service.bleservice.bodyfat;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.obmevia.sdk.service.bleservice.bodyfat.event.BodyFatDeviceStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 搜索到设备之后,用来连接设备
 */
public class BodyFatBLEManager {

    private static Logger mLog = LoggerFactory.getLogger(BodyFatBLEManager.class.getSimpleName());

    private static BodyFatBLEManager sInstance = null;

    /**
     * Null until connect succeeds; replaced on each connect and cleared by close or when Bluetooth
     * turns off.
     */
    private BluetoothGatt mBluetoothGatt = null;
    /**
     * Taken once when the instance is created; connect treats a null adapter as a failed attempt.
     */
    private final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private Context mContext;
    private String mBluetoothDeviceAddress;
    /**
     * Starts DISCONNECTED; written by setStatus and by close.
     */
    private BodyFatBLEStatus mStatus = BodyFatBLEStatus.DISCONNECTED;

    //蓝牙状态变化接收器
    private final BroadcastReceiver bluetoothStatusChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // -1 is returned when the extra is absent, which matches no case and changes
                // nothing.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        if (mBluetoothGatt != null) {
                            mLog.info("clear gatt when bluetooth turn off");
                            // Only the reference is cleared here; close is not called on it and
                            // mStatus keeps its last value.
                            mBluetoothGatt = null;
                        }
                        break;
                }
            }
        }
    };

    /**
     * Each GATT state the callback reports maps one-to-one onto a BodyFatBLEStatus through
     * setStatus, so every change reaches EventBus subscribers.
     */
    private BodyFatBalanceGATTCallback mBodyFatGATTCallback = new BodyFatBalanceGATTCallback(new BodyFatBalanceGATTCallback.BodyFatBalanceConnectionListener() {
        @Override
        public void onDeviceConnected() {
            setStatus(BodyFatBLEStatus.CONNECTED);
        }

        @Override
        public void onDeviceDisconnected() {
            setStatus(BodyFatBLEStatus.DISCONNECTED);
        }

        @Override
        public void onDeviceServicesDiscovered() {
            setStatus(BodyFatBLEStatus.SERVICES_DISCOVERED);
        }

        @Override
        public void onDeviceConnecting() {
            setStatus(BodyFatBLEStatus.CONNECTING);
        }

        @Override
        public void onDeviceDisconnecting() {
            setStatus(BodyFatBLEStatus.DISCONNECTING);
        }

        @Override
        public void onGATTStatusFailed() {
            setStatus(BodyFatBLEStatus.CONNECT_FAILED);
        }
    });

    /**
     * The receiver is registered against the application context that getInstance passes in.
     */
    private BodyFatBLEManager(Context context) {
        mContext = context;
        //初始化其实是注册蓝牙状态变化过滤器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mContext.registerReceiver(bluetoothStatusChangeReceiver, intentFilter);
    }

    /**
     * The application context is stored rather than the caller's, so an Activity passed in is not
     * held by the singleton; later calls ignore their context argument and return the first
     * instance.
     */
    public static BodyFatBLEManager getInstance(Context context) {
        synchronized (BodyFatBLEManager.class) {
            if (sInstance == null) {
                synchronized (BodyFatBLEManager.class) {
                    sInstance = new BodyFatBLEManager(context.getApplicationContext());
                }
            }
            return sInstance;
        }
    }

    public BodyFatBLEStatus getStatus() {
        return mStatus;
    }

    /**
     * Synchronized so the stored status and the posted event come from the same call, whether it
     * comes from connect or from a GATT callback.
     */
    public synchronized void setStatus(BodyFatBLEStatus status) {
        this.mStatus = status;
        mLog.error(status.toString());
        //状态变更立即向外界发送状态
        EventBus.getDefault().post(new BodyFatDeviceStatusEvent(mStatus));
    }

    /**
     * Does nothing when no GATT is held. DISCONNECTED is written directly here, so unlike
     * setStatus no event is posted.
     */
    public synchronized void close() {
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.close();
        mBluetoothGatt = null;
        mStatus = BodyFatBLEStatus.DISCONNECTED;
    }

    /**
     * Returns true when a connection attempt has started, not when the link is up; the outcome
     * arrives later through the callback.
     */
    public synchronized boolean connect(String macAddress) {
        if (mBluetoothAdapter == null || TextUtils.isEmpty(macAddress)) {
            mLog.info("BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        // Closing any earlier GATT first keeps at most one connection; reconnecting to the same
        // address also starts a fresh GATT.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }

        // getRemoteDevice throws IllegalArgumentException for an address not in valid MAC form
        // rather than returning null.
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(macAddress);
        if (device == null) {
            mLog.error("Device not found.  Unable to connect.");
            setStatus(BodyFatBLEStatus.CONNECT_FAILED);
            return false;
        }

        // We want to directly connect to the device, so we are setting the autoConnect
        // parameter to false.
        mBluetoothGatt = device.connectGatt(mContext, false, mBodyFatGATTCallback);
        if (mBluetoothGatt == null) {
            mLog.error("Fail to connect.");
            setStatus(BodyFatBLEStatus.CONNECT_FAILED);
            return false;
        }
        setStatus(BodyFatBLEStatus.CONNECTING);
        mLog.info("Trying to create a new connection.");
        mBluetoothDeviceAddress = macAddress;
        return true;
    }

    /**
     * Reads the adapter's live state on each call, independent of mStatus.
     */
    public boolean bluetoothIsEnabled() {
        return mBluetoothAdapter.isEnabled();
    }


}
