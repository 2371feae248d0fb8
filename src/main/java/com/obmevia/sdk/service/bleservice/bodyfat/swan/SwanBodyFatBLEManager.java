/*
 * Drives one Bluetooth LE connection to a Swan body fat scale through a single shared instance.
 * connect opens a GATT link with SwanBodyFatBalanceGATTCallback, whose listener moves mStatus
 * through its states, and each change is posted as a BodyFatDeviceStatusEvent on the default
 * EventBus. After services are discovered, the manager records the service, write and notify
 * characteristic UUIDs and turns on notifications. It then writes the sync-user-id command 100 ms
 * later; write does nothing until those UUIDs are set. close releases the link and clears the
 * UUIDs, while a broadcast receiver drops the GATT reference when the adapter turns off.
 */
package com.obmevia.sdk.service.bleservice.bodyfat.swan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import com.obmevia.sdk.service.bleservice.bodyfat.BodyFatBLEStatus;
import com.obmevia.sdk.service.bleservice.bodyfat.BodyFatProfile;
import com.obmevia.sdk.service.bleservice.bodyfat.cmd.GetUpdateUserCmd;
import com.obmevia.sdk.service.bleservice.bodyfat.event.BodyFatDeviceStatusEvent;
import com.obmevia.sdk.utils.ByteUtil;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SwanBodyFatBLEManager {

    private final static Logger mLog = LoggerFactory.getLogger("SwanBodyFatBLEManager");

    private static SwanBodyFatBLEManager sInstance = null;

    /**
     * Created once in the constructor and passed to every connect call, so the same listener and
     * parser serve every connection.
     */
    private SwanBodyFatBalanceGATTCallback mBodyFatGATTCallback;
    private BluetoothGatt mBluetoothGatt = null;
    private final BluetoothAdapter mBluetoothAdapter;
    private String mBluetoothDeviceAddress;
    /**
     * Filled by getUUIDAndNotify and reset to null by close; write and enableNotify return early
     * while the IDs they need are null.
     */
    private UUID mUUIDServiceId;
    private UUID mUUIDNotifyId;
    private UUID mUUIDCharectWriteId;
    private BodyFatBLEStatus mStatus;
    private Handler mHandle;
    private Context mContext;

    /**
     * Passed to GetUpdateUserCmd.getSyncUserId both here and in the GATT callback, which compares
     * the written bytes with that command to spot the first handshake write.
     */
    public static final int USERID = 1;

    /**
     * @function: 获取单利方法
     * @param context
     * @return SwanBodyFatBLEManager
     */
    public static SwanBodyFatBLEManager getInstance(Context context) {
        // The check and the creation run under the class lock, so concurrent first calls build
        // only one instance; the application context is kept rather than the caller's context.
        synchronized (SwanBodyFatBLEManager.class) {//加锁，主要锁可判断的代码块
            if (sInstance == null) {
                sInstance = new SwanBodyFatBLEManager(context.getApplicationContext());
            }
            return sInstance;
        }
    }

    private SwanBodyFatBLEManager(Context context) {
        mBluetoothGatt = null;
        mStatus = BodyFatBLEStatus.DISCONNECTED;
        // Each connection callback maps to one BodyFatBLEStatus through setStatus, so every change
        // is also posted as an event.
        mBodyFatGATTCallback = new SwanBodyFatBalanceGATTCallback(context, new SwanBodyFatBalanceGATTCallback.BodyFatBalanceConnectionListener() {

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
                // UUIDs must be recorded before the delayed write, because write returns at once
                // while the write UUID is still null.
                getUUIDAndNotify();
                if (mHandle == null) {
                    return;
                }
                // The sync-user-id write runs on the handler's thread 100 ms after the descriptor
                // writes that enableNotify has issued.
                mHandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        write(GetUpdateUserCmd.getSyncUserId(USERID));
                    }
                }, 100);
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

        // new Handler() binds to the calling thread's Looper, so the first getInstance call must
        // come from a thread that has one.
        mHandle = new Handler();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mContext = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered once, when the singleton is built, to follow adapter on/off changes.
        mContext.registerReceiver(bluetoothStatusChangeReceiver, filter);
    }

    public BodyFatBLEStatus getStatus() {
        return mStatus;
    }

    /**
     * Synchronized so status changes from the GATT thread and from callers are applied and posted
     * one at a time; each call posts an event even if the status is unchanged.
     */
    public synchronized void setStatus(BodyFatBLEStatus status) {
        mStatus = status;
        mLog.error(mStatus.toString());
        EventBus.getDefault().post(new BodyFatDeviceStatusEvent(mStatus));
    }

    /**
     * Returns early when no GATT is open, leaving mStatus unchanged; otherwise it sets
     * DISCONNECTED directly rather than through setStatus, so no status event is posted for this
     * close.
     */
    public synchronized void close() {
        if (mBluetoothGatt == null) {
            return;
        }
        clearUUIDServiceCharecters();
        mBluetoothGatt.close();
        mBluetoothGatt = null;
        mStatus = BodyFatBLEStatus.DISCONNECTED;
    }

    private void clearUUIDServiceCharecters() {
        mUUIDServiceId = null;
        mUUIDNotifyId = null;
        mUUIDCharectWriteId = null;
    }

    /**
     * Returns false without changing state when the adapter is missing or the address is empty.
     * Any earlier GATT is closed first, so at most one link is held. autoConnect false requests a
     * direct connection. On success the status becomes CONNECTING and later states arrive through
     * the callback listener.
     */
    public synchronized boolean connect(final String address) {
        if (mBluetoothAdapter == null || TextUtils.isEmpty(address)) {
            mLog.info("BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        // getRemoteDevice throws IllegalArgumentException for a malformed address, and this method
        // does not catch it.
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            mLog.error("Device not found.  Unable to connect.");
            setStatus(BodyFatBLEStatus.CONNECT_FAILED);
            return false;
        }
        mBluetoothGatt = device.connectGatt(mContext, false, mBodyFatGATTCallback);
        if (mBluetoothGatt == null) {
            mLog.error("Fail to connect.");
            setStatus(BodyFatBLEStatus.CONNECT_FAILED);
            return false;
        }
        setStatus(BodyFatBLEStatus.CONNECTING);
        mLog.info("Trying to create a new connection.");
        mBluetoothDeviceAddress = address;
        return true;
    }

    /**
     * Drops the command silently until discovery has filled the service and write UUIDs, and skips
     * it if the service or characteristic is not found on the current GATT. The write uses the
     * no-response type, and a false return from writeCharacteristic is only logged.
     */
    public synchronized void write(byte[] cmd) {
        if ((mBluetoothGatt == null) || (mUUIDServiceId == null) || (mUUIDCharectWriteId == null)) {
            return;
        }

        BluetoothGattService service = mBluetoothGatt.getService(mUUIDServiceId);
        if (service != null) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(mUUIDCharectWriteId);
            if (characteristic != null) {
                characteristic.setValue(cmd);
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                boolean ret = mBluetoothGatt.writeCharacteristic(characteristic);
                mLog.debug("mUUIDCharectWriteId:" + mUUIDCharectWriteId);
                if (ret == false) {
                    mLog.error(ByteUtil.byte2String(cmd) + "write ret false on " + mUUIDCharectWriteId);
                }
            }
        }
    }

    /**
     * Scans the discovered services for the Swan body fat service, stops at the first match and
     * takes the write and notify characteristics from it. enableNotify is still called when
     * nothing matches; it then returns at once because the UUIDs stay null.
     */
    private void getUUIDAndNotify() {
        if (mBluetoothGatt == null) {
            return;
        }
        List<BluetoothGattService> services = mBluetoothGatt.getServices();
        if (services == null || services.isEmpty()) {
            return;
        }
        for (BluetoothGattService service : services) {
            if (BodyFatProfile.Service.SWAN_BODY_FAT.equals(service.getUuid())) {
                mUUIDServiceId = service.getUuid();
                mLog.debug("mUUIDServiceId = " + mUUIDServiceId);
                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                if (characteristics == null || characteristics.isEmpty()) {
                    break;
                }

                for (BluetoothGattCharacteristic characteristic : characteristics) {
                    if (BodyFatProfile.Characteristic.SWAN_BODY_FAT_WRITE.equals(characteristic.getUuid())) {
                        mUUIDCharectWriteId = characteristic.getUuid();
                        mLog.debug("mUUIDCharectWriteId = " + mUUIDCharectWriteId);
                    } else if (BodyFatProfile.Characteristic.SWAN_BODY_FAT_NOTIFY.equals(characteristic.getUuid())) {
                        mUUIDNotifyId = characteristic.getUuid();
                        mLog.debug("mUUIDNotifyId = " + mUUIDNotifyId);
                    }
                }
                break;
            }
        }
        enableNotify();
    }

    /**
     * Writes ENABLE_NOTIFICATION_VALUE to every descriptor of the notify characteristic, then
     * turns on local delivery, so the callback's onCharacteristicChanged receives the scale's
     * data.
     */
    public synchronized void enableNotify() {
        if (mBluetoothGatt == null || mUUIDServiceId == null || mUUIDNotifyId == null) {
            return;
        }

        BluetoothGattCharacteristic readBodyFat = mBluetoothGatt.getService(mUUIDServiceId).getCharacteristic(mUUIDNotifyId);

        if (readBodyFat == null) {
            mLog.error("UUID_Characteristic_notify is null!");
        }

        List<BluetoothGattDescriptor> descriptors = readBodyFat.getDescriptors();
        for (BluetoothGattDescriptor descriptor : descriptors) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);
        }

        boolean ret = mBluetoothGatt.setCharacteristicNotification(readBodyFat, true);

        if (mBluetoothGatt == null) {
            mLog.error("mBluetoothGatt is null!");
        }

        mLog.info(String.format("[%s] enable Notify %b", mUUIDNotifyId.toString(), ret));
    }

    /**
     * On STATE_OFF the GATT reference is dropped without close and mStatus is left as it was, so
     * later write and enableNotify calls return early; other adapter states change nothing.
     */
    private final BroadcastReceiver bluetoothStatusChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int bleStatus = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE, -1);
                if (bleStatus == BluetoothAdapter.STATE_OFF) {
                    if (mBluetoothGatt != null) {
                        mLog.info("clear gatt when bluetooth turn off");
                        mBluetoothGatt = null;
                    }
                } else {
                    bleStatus = intent.getIntExtra(
                            BluetoothAdapter.EXTRA_STATE, -1);
                }
            }
        }
    };

    /**
     * Reports the adapter's current on/off state, separately from the connection status held in
     * mStatus.
     */
    public boolean bluetoothIsEnabled(){
       return mBluetoothAdapter.isEnabled();
    }

}
