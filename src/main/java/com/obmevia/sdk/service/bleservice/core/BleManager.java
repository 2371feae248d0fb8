package com.obmevia.sdk.service.bleservice.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 以蓝牙4.0标准来写的管理器
 */
public abstract class BleManager<T extends BleManagerCallbacks> {

    private static final String TAG = "BleManager";
    private static final Logger sLogger = LoggerFactory.getLogger(TAG);

    /**
     * The Handler is bound to the looper of the thread that builds this manager, so that thread
     * needs a Looper. Service discovery is posted to it, so discovery always runs later on that
     * thread, never inside the GATT callback.
     */
    private final Handler mHandler;
    private final Context mContext;
    protected BluetoothDevice mBluetoothDevice;
    protected T mCallbacks;

    /**
     * When true, the next disconnect event reports onDeviceDisconnected and closes the gatt.
     * connect() sets it to the opposite of shouldAutoConnect(), and disconnect() sets it to true.
     */
    private boolean mUserDisconnected;
    /**
     * Set only after a successful STATE_CONNECTED event. Cleared by notifyDeviceDisconnected and
     * close().
     */
    private boolean mConnected;
    /**
     * mInitialConnection , 初始化连接
     * 為 true 時，斷線後會再次呼叫 connect()
     */
    private boolean mInitialConnection;
    /**
     * Replaced and closed under mLock in connect() and close(). disconnect() reads it without the
     * lock.
     */
    private BluetoothGatt mBluetoothGatt;
    private final Object mLock = new Object();

    /**
     * 紀錄BT connection 狀態
     * TODO，這只是我們 App 自己紀錄的， 要再改善
     */
    private int mConnectionState = BluetoothGatt.STATE_DISCONNECTED;

    /**
     * A fresh callback from getGattCallback() on each connectGatt(), and null after close(). The
     * state receiver dereferences it whenever mConnected is true.
     */
    private BLuetoothGattCallbackImp mGattCallback;

    public BleManager(final Context context) {
        mContext = context;
        mHandler = new Handler();
    }

    /**
     * 監聽藍芽開關狀態，關閉時結束連線
     */
    private final BroadcastReceiver mBluetoothStateBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // A missing extra is read as STATE_OFF.
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.STATE_OFF);
            final int previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE,
                    BluetoothAdapter.STATE_OFF);

            sLogger.debug("[Broadcast] Action received: android.bluetooth.adapter.action.STATE_CHANGED, state changed to "
                    + state2String(state));
            switch (state) {
                case BluetoothAdapter.STATE_TURNING_ON:
                    break;
                case BluetoothAdapter.STATE_ON:
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                case BluetoothAdapter.STATE_OFF:

                    // 已連線且先前不是關閉中/已關閉，才通知斷線
                    if (mConnected && (previousState != BluetoothAdapter.STATE_TURNING_OFF
                            && previousState != BluetoothAdapter.STATE_OFF)) {
                        mGattCallback.notifyDeviceDisconnected(mBluetoothDevice);
                    }
                    // close() also unregisters this receiver and clears the gatt. The next
                    // connect() therefore takes the no-gatt branch and registers it again.
                    close();
                    break;
                default:
                    // there should be no other actions
                    break;
            }
        }

        private String state2String(final int state) {
            switch (state) {
                case BluetoothAdapter.STATE_TURNING_ON:
                    return "TURNING ON";
                case BluetoothAdapter.STATE_ON:
                    return "ON";
                case BluetoothAdapter.STATE_TURNING_OFF:
                    return "TURNING OFF";
                case BluetoothAdapter.STATE_OFF:
                    return "OFF";
                default:
                    return "UNKNOWN (" + state + ")";
            }
        }
    };

    /**
     * 這邊就是你要實作GATT Callback的地方
     */
    protected abstract BLuetoothGattCallbackImp getGattCallback();

    /**
     * Should return <code>true</code> if the manager should reconnect to the device after it has been
     * disconnected. The default implementation returns <code>false</code>.
     *
     * @return <code>true</code> if the device should be reconnected automatically.
     */
    protected boolean shouldAutoConnect() {
        // When true, connect() sets mInitialConnection. A later disconnect then calls connect()
        // again, which reuses the existing gatt through gatt.connect().
        return false;
    }

    /**
     * 把狀態值blueToolth 的四個狀態轉成字串
     *
     * @param state
     * @return
     */
    protected String stateToString(final int state) {
        switch (state) {
            case BluetoothGatt.STATE_CONNECTED:
                return "CONNECTED";
            case BluetoothGatt.STATE_CONNECTING:
                return "CONNECTING";
            case BluetoothGatt.STATE_DISCONNECTING:
                return "DISCONNECTING";
            case BluetoothGatt.STATE_DISCONNECTED:
            default:
                return "DISCONNECTED";
        }
    }

    /**
     * 我們會產生一個 BLuetoothGattCallbackImp  給系統管理
     * 那基礎的裡面， 我們就寫幾個方法抽象化
     * 那實作的部分，由子類別決定
     */
    protected abstract class BLuetoothGattCallbackImp extends BluetoothGattCallback {

        private static final String ERROR_CONNECTION_STATE_CHANGE = "Error on connection state change";
        private static final String ERROR_DISCOVERY_SERVICE = "Error on discovering services";

        /**
         * Called after the device has been disconnected.
         */
        protected abstract void onDeviceDisconnected();

        /**
         * Returns true if required service has been found on the device. If this service is not found
         * the callbacks are notified about the not supported device and it will be disconnected.
         *
         * @param gatt the GATT device with services discovered
         * @return <code>True</code> if the required service has been found, <code>false</code> otherwise.
         */
        protected abstract boolean isRequiredServiceSupported(final BluetoothGatt gatt);

        protected boolean isOptionalServiceSupported(final BluetoothGatt gatt) {
            return false;
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

        }


        /**
         * 連線狀態改變時會call
         * 連線成功時記錄狀態，並(延遲後)呼叫 gatt.discoverServices();
         *
         * @param gatt     gatt client.
         * @param status   Status of the connect or disconnect operation.
         * @param newState Returns the new connection state. Can be one of
         *                 {@link BluetoothProfile#STATE_DISCONNECTED} or
         *                 {@link BluetoothProfile#STATE_CONNECTED}.
         */
        @Override
        public final void onConnectionStateChange(final BluetoothGatt gatt, final int status,
                                                  final int newState) {
            sLogger.debug("call onConnectionStateChange Connection state changed with status: " + status
                    + " and new state: " + newState + " ("
                    + stateToString(newState) + ")");
            // 先判斷 State是否為Connect，
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {

                // mConnected is set before onDeviceConnected, so listeners already see the
                // connected state and a second connect() returns early.
                sLogger.debug("Connected to " + gatt.getDevice().getAddress());
                // 首次連連線SUCCESS
                mConnected = true;
                // TODO 待处理这里，这个跟初始应该会有不同意义
                mConnectionState = BluetoothProfile.STATE_CONNECTED;
                // notify application
                mCallbacks.onDeviceConnected(gatt.getDevice());

                // Bonded devices wait 1600 ms before discovery. Others use 0 ms, but that still
                // goes through the handler.
                int delay = 0;
                // 已配對的裝置延遲後才搜尋服務
                if (gatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED) {
                    delay = 1600;
                }

                if (delay > 0) {
                    sLogger.debug("wait(" + delay + ")");
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 配對進行中時不搜尋服務
                        if (gatt.getDevice().getBondState() != BluetoothDevice.BOND_BONDING) {
                            sLogger.debug("gatt.discoverServices() , Discovering Services...");
                            // If the device is still bonding when the runnable runs, discovery is
                            // skipped here and not retried.
                            gatt.discoverServices();
                        }
                    }
                }, delay);
            } else // Connection state is else then SUCCESS. Sth wrong.
            {
                // 因為notifyDeviceDisconnected 可能會close 所以要先preserve 一下狀態
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // disconnect 的Status不等於0 代表有error
                    if (status != 0) {
                        sLogger.error("Error (0x" + Integer.toHexString(status) + "): " + GattError
                                .parseConnectionError(status));
                    }
                    // Read before notifyDeviceDisconnected clears mConnected and possibly closes
                    // the gatt.
                    final boolean connected = mConnected;
                    notifyDeviceDisconnected(gatt.getDevice());

                    // mInitialConnection 會在按下disConnect 會false
                    if (mInitialConnection) {
                        // Only reached with mInitialConnection still true. That means the user did
                        // not disconnect, so the gatt was not closed and connect() can reuse it.
                        connect(gatt.getDevice());
                    }

                    // onError is raised only when a connection that never completed ends with a
                    // failure status. A drop after connecting, or a clean disconnect, returns
                    // here. Any non-DISCONNECTED state that is not a successful connect falls
                    // through to onError.
                    if (connected || status == BluetoothGatt.GATT_SUCCESS) {
                        return;
                    }
                } else {
                    if (status != 0) {
                        sLogger.error("Error (0x" + Integer.toHexString(status) + "): " + GattError
                                .parseConnectionError(status));
                    }
                }
                // 總之就是 Error call onError
                mCallbacks.onError(gatt.getDevice(), ERROR_CONNECTION_STATE_CHANGE, status);
            }
        }


        /**
         * Called when the list of supported GATT services on the device is obtained.<br>
         * If this method has been called with status different than
         * {@link BluetoothGatt#GATT_SUCCESS} the {@link BleManagerCallbacks#onError} method will be called.
         * If {@link #isRequiredServiceSupported(BluetoothGatt)} method returned <code>false</code>, the
         * {@link BleManagerCallbacks#onDeviceNotServicesSupported} method will be called and the device will be
         * disconnected.<br>
         * Otherwise the {@link BleManagerCallbacks#onServicesDiscovered(BluetoothDevice, boolean)}
         * method will be called.
         *
         * @param gatt   the GATT database object
         * @param status service discovery status, {@link BluetoothGatt#GATT_SUCCESS} or other (GATT error).
         */
        @Override
        public final void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            super.onServicesDiscovered(gatt, status);

            if (status == BluetoothGatt.GATT_SUCCESS) {
                sLogger.debug("Services Discovered");
                if (isRequiredServiceSupported(gatt)) {
                    sLogger.debug("Primary service found");
                    final boolean optionalServicesFound = isOptionalServiceSupported(gatt);
                    if (optionalServicesFound) {
                        sLogger.debug("Secondary service found");
                    }

                    mCallbacks.onServicesDiscovered(gatt.getDevice(), optionalServicesFound);
                } else // has correct status , but service doesn't found
                {
                    sLogger.debug("Device is not supported");
                    mCallbacks.onDeviceNotServicesSupported(gatt.getDevice());
                    // disconnect() sets mUserDisconnected, so the following STATE_DISCONNECTED
                    // event also closes the gatt.
                    disconnect();
                }
            } else // Error on discover service
            {
                mCallbacks.onError(gatt.getDevice(), ERROR_DISCOVERY_SERVICE, status);
            }
        }

        /**
         * Listeners are notified and the gatt is closed only after a user or manual-mode
         * disconnect. The subclass hook onDeviceDisconnected() always runs, and runs after close()
         * when that happens.
         */
        private void notifyDeviceDisconnected(final BluetoothDevice device) {
            mConnected = false;
            mConnectionState = BluetoothGatt.STATE_DISCONNECTED;
            if (mUserDisconnected) {
                sLogger.debug("Disconnected");
                mCallbacks.onDeviceDisconnected(device);
                close();
            }
            onDeviceDisconnected();
        }

    }


    /**
     * 連線到裝置。
     * 已有 gatt 時：若 mInitialConnection 為 true 則直接 gatt.connect()，
     * 否則先 close 舊的 gatt 再重新 connectGatt()。
     */
    public void connect(final BluetoothDevice device) {

        if (device == null) {
            return;
        }

        // Returns without doing anything while any device is connected, including when a different
        // device is passed.
        if (mConnected) {
            // TODO 這裡要再思考
            return;
        }
        synchronized (mLock) {

            // A non-null gatt means the receiver is already registered. Only close() unregisters
            // it, and close() also clears the gatt, so registering happens only on the no-gatt
            // path.
            if (mBluetoothGatt != null) {

                // Auto-reconnect path: the old gatt is reused, and the flag is cleared here.
                if (mInitialConnection) {
                    mInitialConnection = false;

                    sLogger.debug("Connecting...");
                    mConnectionState = BluetoothGatt.STATE_CONNECTING;
                    mCallbacks.onDeviceConnecting(device);

                    sLogger.debug("gatt.connect()");
                    mBluetoothGatt.connect();
                    return;
                } else {
                    // (BluetoothGatt client is not null), close Gatt
                    sLogger.debug("mInitialConnection = false , gatt.close()");
                    mBluetoothGatt.close();
                    mBluetoothGatt = null;

                    // Some smartphones need a delay between gatt.close() and device.connectGatt.
                    try {
                        sLogger.debug("wait(200)");
                        // The sleep runs while holding mLock, blocking the calling thread and
                        // close() for 200 ms.
                        Thread.sleep(200);
                    } catch (final InterruptedException e) {
                        // do nothing
                    }
                }
            } else {
                //to register receiver
                mContext.registerReceiver(mBluetoothStateBroadcastReceiver,
                        new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            }
        } // synchronized end

        /**
         * automatic reconnect，
         */
        final boolean autoConnect = shouldAutoConnect();
        // 另外一邊要接着狀態disconnect 就會將它關閉
        mUserDisconnected = !autoConnect;
        if (autoConnect) {
            mInitialConnection = true;
        }

        // Stored before connectGatt so the state receiver can name the device in
        // notifyDeviceDisconnected.
        mBluetoothDevice = device;

        // connectGatt is always called with autoConnect false, a direct attempt. Reconnection is
        // handled by this class through mInitialConnection instead.
        sLogger.debug("Connecting...");
        mConnectionState = BluetoothGatt.STATE_CONNECTING;
        mCallbacks.onDeviceConnecting(device);

        // Connect to the device, autoConnect = false
        sLogger.debug("gatt = device.connectGatt(autoConnect = false)");
        //GATT/Generic Attribute Profile,基本通讯协议
        mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback = getGattCallback());
    }

    /**
     * Disconnects from the device.
     *
     * @return <code>true</code> if there was a gatt to disconnect, <code>false</code> otherwise.
     */
    public boolean disconnect() {

        // Marks the coming STATE_DISCONNECTED as user-initiated, so notifyDeviceDisconnected
        // closes the gatt. Clearing mInitialConnection stops the reconnect.
        mUserDisconnected = true;
        mInitialConnection = false;

        final BluetoothGatt gatt = mBluetoothGatt;
        if (gatt != null) {
            mConnectionState = BluetoothGatt.STATE_DISCONNECTING;

            // Notify user about changing the state to DISCONNECTING
            sLogger.debug(mConnected ? "Disconnecting..." : "Cancelling connection...");
            mCallbacks.onDeviceDisconnecting(gatt.getDevice());

            // Captured before gatt.disconnect() so the branch below uses the state as it was when
            // the call began.
            final boolean connected = mConnected;

            sLogger.debug("gatt.disconnect()");
            gatt.disconnect();

            // A connection that never completed is reported as disconnected right away. A later
            // STATE_DISCONNECTED event can report it again through notifyDeviceDisconnected.
            if (!connected) { // Also if connecting - CALLBACK->STATE_DISCONNECTED
                mConnectionState = BluetoothProfile.STATE_DISCONNECTED;

                // notify application
                sLogger.debug("Disconnected");
                mCallbacks.onDeviceDisconnected(gatt.getDevice());
            }

            return true;
        }
        return false;
    }

    /**
     * Closes the device
     */
    public void close() {
        // unregisterReceiver throws if the receiver is not registered, for example when close()
        // runs twice. That exception is ignored.
        try {
            mContext.unregisterReceiver(mBluetoothStateBroadcastReceiver);
        } catch (final Exception e) {
            // the receiver must have been not registered or unregistered before
        }

        synchronized (mLock) {
            if (mBluetoothGatt != null) {
                sLogger.debug("gatt.close()");

                mBluetoothGatt.close();
                mBluetoothGatt = null;
            }
            mBluetoothDevice = null;
            mConnectionState = BluetoothGatt.STATE_DISCONNECTED;
            mConnected = false;
            mInitialConnection = false;
            // After this the broadcast receiver and connect() get a new callback only through the
            // next connectGatt().
            mGattCallback = null;
        }
    }

    /**
     * Must be set before connect(). mCallbacks is used without a null check in connect(),
     * disconnect() and every GATT callback.
     */
    public void setGattCallbacks(final T callbacks) {
        mCallbacks = callbacks;
    }

}
