package com.obmevia.sdk.service.bleservice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.obmevia.sdk.event.GripsStatusEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The SDK's BLE manager: one instance for the process, made by initializeInstance (VirgoApp.init) and read
 * through getInstance. It scans for and connects one device at a time (grip, dumbbell, hoop, rope), writes
 * commands to it, hands its notifications to MoveITGATTCallback (and so to the parsers) and posts every link
 * change as a GripsStatusEvent.
 */
public class MoveITBLEManager implements MoveITGATTCallback.GripsConnectionListener {
    public enum MoveITBLEStatus {
        STATE_ON, STATE_OFF, CONNECTING, CONNECTED, SERVICES_DISCOVERED, DISCONNECTING, DISCONNECTED, CONNECT_FAILED, DEVICENOTFOUNT
    }

    private static MoveITBLEManager sInstance;
    private final Context mContext;
    private final BluetoothAdapter mAdapter;
    private BluetoothGatt mGatt;
    private GripsBluetoothLE mScanner;
    private String mAddress;
    private String mSn;
    private byte[] mCacheCmdData;
    private CmdRetryProxy mCmdRetryProxy;
    private Class mWaitRespClass;
    private boolean mGripCanBeUserd;
    private MoveITBLEStatus mStatus = MoveITBLEStatus.DISCONNECTED;
    private final java.util.ArrayDeque<BluetoothGattDescriptor> mPendingDescriptors = new java.util.ArrayDeque<>();

    private MoveITBLEManager(Context context) {
        mContext = context;
        BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mAdapter = bm == null ? null : bm.getAdapter();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON) {
                    // reported, but the link itself is still down until a connect
                    if (mStatus == MoveITBLEStatus.STATE_OFF) mStatus = MoveITBLEStatus.DISCONNECTED;
                    EventBus.getDefault().post(new GripsStatusEvent(MoveITBLEStatus.STATE_ON, mAddress));
                } else if (state == BluetoothAdapter.STATE_OFF) {
                    close();
                    setStatus(MoveITBLEStatus.STATE_OFF);
                }
            }
        }, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        EventBus.getDefault().register(this);
    }

    /** The first call wins; later calls keep the existing instance. */
    public static synchronized void initializeInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MoveITBLEManager(context.getApplicationContext());
        }
    }

    public static synchronized MoveITBLEManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(MoveITBLEManager.class.getSimpleName()
                    + " is not initialized, call initializeInstance(..) method first.");
        }
        return sInstance;
    }

    public boolean bluetoothIsEnabled() {
        return mAdapter != null && mAdapter.isEnabled();
    }

    public MoveITBLEStatus getMoveITBLEStatus() {
        return mStatus;
    }

    /** The address being connected or connected; events of other devices are ignored against it. */
    public String getBluetoothDeviceAddress() {
        return mAddress;
    }

    /** The connected device's address, or "" while none is ready. */
    public String getConnectGripMac() {
        return mStatus == MoveITBLEStatus.SERVICES_DISCOVERED && mAddress != null ? mAddress : "";
    }

    /** Set for a rope connection (its serial number); a non-empty value routes notifications to SkipDataParser. */
    public String getSn() {
        return mSn;
    }

    public boolean isGripCanBeUserd() {
        return mGripCanBeUserd;
    }

    public void setGripCanBeUserd(boolean canBeUsed) {
        mGripCanBeUserd = canBeUsed;
    }

    /** The last command sent with writeWaitRespCMD, resent when the device rejects it. */
    public byte[] getCacheCmdData() {
        return mCacheCmdData;
    }

    public void scanConnect(String mac, String filter) {
        scanConnect(mac, filter, null, null);
    }

    public void scanConnect(String mac, String filter, String sn) {
        scanConnect(mac, filter, sn, null);
    }

    public void scanConnect(String mac, String filter, GripScanFoundInterceptListener listener) {
        scanConnect(mac, filter, null, listener);
    }

    /**
     * Scans (20 s) for the device with this address, then connects to it unless the listener intercepts it
     * (returns true). Not found in time: DEVICENOTFOUNT.
     */
    private void scanConnect(final String mac, String filter, final String sn, final GripScanFoundInterceptListener listener) {
        if (TextUtils.isEmpty(mac) || !bluetoothIsEnabled()) {
            setStatus(MoveITBLEStatus.DEVICENOTFOUNT);
            return;
        }
        stopScan();
        mScanner = new GripsBluetoothLE(mContext, new GripsBluetoothLE.GripsScanResultLintener() {
            @Override
            public void onGripsFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
                if (!mac.equalsIgnoreCase(device.getAddress())) {
                    return;
                }
                stopScan();
                if (listener != null && listener.onInterceptGripFound(device, rssi, scanRecord)) {
                    return;
                }
                connect(device.getAddress(), sn);
            }

            @Override
            public void onScanTimeOut() {
                setStatus(MoveITBLEStatus.DEVICENOTFOUNT);
            }
        }, filter);
        mScanner.scanMyGrips();
    }

    private void stopScan() {
        if (mScanner != null) {
            mScanner.stopScan();
            mScanner = null;
        }
    }

    public void connect(String mac) {
        connect(mac, null);
    }

    private void connect(String mac, String sn) {
        if (!bluetoothIsEnabled() || TextUtils.isEmpty(mac)) {
            setStatus(MoveITBLEStatus.CONNECT_FAILED);
            return;
        }
        close();
        mAddress = mac.toUpperCase();
        mSn = sn;
        mGripCanBeUserd = false;
        BluetoothDevice device = mAdapter.getRemoteDevice(mAddress);
        setStatus(MoveITBLEStatus.CONNECTING);
        mGatt = device.connectGatt(mContext, false, new MoveITGATTCallback(this));
    }

    public void disconnect() {
        stopScan();
        boolean wasOpen = mGatt != null;
        close();
        if (wasOpen) {
            setStatus(MoveITBLEStatus.DISCONNECTED);
        }
    }

    private void close() {
        cancelWait();
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
            mGatt = null;
        }
        mSn = null;
        mGripCanBeUserd = false;
        GripsActionDataCache.getInstance().clear();
    }

    /** Sends one command to the connected device; false when there is none. */
    public boolean write(byte[] data) {
        BluetoothGattCharacteristic c = characteristic(MoveITProfile.Characteristic.MOVE_IT_WRITE,
                MoveITProfile.Characteristic.UUID_Skip_write);
        if (c == null || data == null) {
            return false;
        }
        c.setValue(data);
        return mGatt.writeCharacteristic(c);
    }

    /**
     * Sends a command and resends it (CmdRetryProxy) until an event of respEventClass arrives.
     */
    public void writeWaitRespCMD(byte[] data, Class respEventClass) {
        cancelWait();
        mCacheCmdData = data;
        mWaitRespClass = respEventClass;
        write(data);
        mCmdRetryProxy = new CmdRetryProxy(data, respEventClass);
        mCmdRetryProxy.start();
    }

    @Subscribe
    public void onEvent(Object event) {
        if (mWaitRespClass != null && event.getClass() == mWaitRespClass) {
            cancelWait();
        }
    }

    private void cancelWait() {
        if (mCmdRetryProxy != null) {
            mCmdRetryProxy.cancel();
            mCmdRetryProxy = null;
        }
        mWaitRespClass = null;
    }

    private BluetoothGattCharacteristic characteristic(java.util.UUID... uuids) {
        if (mGatt == null) {
            return null;
        }
        for (BluetoothGattService s : mGatt.getServices()) {
            for (java.util.UUID u : uuids) {
                BluetoothGattCharacteristic c = s.getCharacteristic(u);
                if (c != null) return c;
            }
        }
        return null;
    }

    private void setStatus(MoveITBLEStatus status) {
        mStatus = status;
        EventBus.getDefault().post(new GripsStatusEvent(status, mAddress));
    }

    @Override
    public void onGripsConnected() {
        setStatus(MoveITBLEStatus.CONNECTED);
    }

    @Override
    public void onGripsConnecting() {
        setStatus(MoveITBLEStatus.CONNECTING);
    }

    @Override
    public void onGripsDisconnecting() {
        setStatus(MoveITBLEStatus.DISCONNECTING);
    }

    @Override
    public void onGripsDisconnected() {
        close();
        setStatus(MoveITBLEStatus.DISCONNECTED);
    }

    /**
     * Turns notifications on for the device's data channels, one descriptor write at a time (the link takes
     * the next only once the last is answered), then reports the link ready.
     */
    @Override
    public void onGripsServicesDiscovered() {
        mPendingDescriptors.clear();
        if (mGatt != null) {
            for (java.util.UUID u : new java.util.UUID[]{MoveITProfile.Characteristic.MOVE_IT_NOTIFY,
                    MoveITProfile.Characteristic.UUID_Skip_notify}) {
                BluetoothGattCharacteristic c = characteristic(u);
                if (c == null) continue;
                mGatt.setCharacteristicNotification(c, true);
                BluetoothGattDescriptor d = c.getDescriptor(MoveITProfile.Descriptor.CHAR_CLIENT_CONFIG);
                if (d != null) {
                    d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    mPendingDescriptors.add(d);
                }
            }
        }
        onGripsDescriptorWritten();
    }

    /** Writes the next pending descriptor; with none left, reports the link ready. */
    @Override
    public void onGripsDescriptorWritten() {
        BluetoothGattDescriptor d;
        while (mGatt != null && (d = mPendingDescriptors.poll()) != null) {
            if (mGatt.writeDescriptor(d)) return;
        }
        setStatus(MoveITBLEStatus.SERVICES_DISCOVERED);
    }

    @Override
    public void onGATTStatusFailed() {
        close();
        setStatus(MoveITBLEStatus.CONNECT_FAILED);
    }
}
