/*
 * Scans for BLE devices and passes the ones whose advertised name fits a name filter to a
 * GripsScanResultLintener. Scan callbacks reach gripsFoundListener, which sends each accepted
 * device as message 1 to mHandler; the handler passes it on only while mScanning is true.
 * scanMyGrips() starts the scan and queues message 2, which stops the scan and reports a timeout
 * after SCAN_PERIOD. stopScan() clears mScanning and both pending message kinds, so no result or
 * timeout is delivered after it.
 */
package com.obmevia.sdk.service.bleservice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 手套蓝牙设备的扫描
 */
public class GripsBluetoothLE {
    private static final String TAG = "GripsBluetoothLE";
    private static Logger mLog = LoggerFactory.getLogger("GripsBluetoothLE");
    /**
     * Scan length in ms; after 20000 ms without a stopScan() call the listener gets
     * onScanTimeOut().
     */
    private static final long SCAN_PERIOD = 20000;

    private GripsScanResultLintener mGripsScanResultLintener;
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;

    private BluetoothLeScanner mScanner;

    private Context mContext;
    private boolean mScanning;
    /**
     * Starts empty; the name-prefix check in gripsFoundListener then accepts any device that has a
     * non-empty name.
     */
    private String mFilterDeviceName = "";

    /**
     * Created without a Looper, so it uses the Looper of the thread that builds this object, and
     * the listener is called on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (this) {
                switch (msg.what) {
                    // Message 1 carries the device in obj, RSSI in arg1 and the scan record in the
                    // data bundle under "scanRecord".
                    case 1:
                        if (mScanning) {
                            if (mGripsScanResultLintener != null) {
                                Bundle bundle = msg.getData();
                                byte[] scanRecord = bundle.getByteArray("scanRecord");

                                mGripsScanResultLintener.onGripsFound((BluetoothDevice) msg
                                        .obj, msg.arg1, scanRecord);
                            }

                        }
                        break;
                    case 2:
                        // The mScanning check drops a timeout that arrives after the scan already
                        // ended.
                        if (mScanning) {
                            stopScan();
                            mScanning = false;
                            if (mGripsScanResultLintener != null) {
                                mGripsScanResultLintener.onScanTimeOut();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private VirgoLEScanCallback mVirgoLEScanCallback;
    private VirgoScanCallback mVirgoScanCallback;

    // 过滤条件：不过滤设备名称
    public static final String FILTER_TYPE_NO_FILTER = "NoFilter";
    public static final String FILTER_TYPE_NO_FILTER_TEMP = "NoFilterTemp";

    /**
     * Picks a name rule from mFilterDeviceName and sends matching devices to mHandler; devices
     * that don't match are dropped silently.
     */
    private GripsFoundListener gripsFoundListener = new GripsFoundListener() {

        @Override
        public void onGripsFound(BluetoothDevice device, int rssi, byte[] scanRecord) {

            // The name may be null or empty; every rule but the no-filter one rejects such
            // devices.
            String name = device.getName();

            if ((!TextUtils.isEmpty(device.getAddress())) && !TextUtils.isEmpty(name)) {
                mLog.debug("name:" + name + " mac :" + device.getAddress() + " rssi:" + rssi);
            }

            // The filter "r1" is matched in any case and also admits names starting with r5 or c5,
            // e.g. "R5-01" passes.
            if ("r1".equals(mFilterDeviceName.toLowerCase())) {
                if (!TextUtils.isEmpty(name) && (name.toLowerCase().startsWith(mFilterDeviceName.toLowerCase()) ||
                        name.toLowerCase().startsWith("r5") ||
                        name.toLowerCase().startsWith("c5"))) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = device;
                    msg.arg1 = rssi;

                    Bundle budle = new Bundle();
                    budle.putByteArray("scanRecord", scanRecord);
                    msg.setData(budle);

                    mHandler.sendMessage(msg);
                }
            } else if ("MoveIt".equals(mFilterDeviceName) || "Dumbbell".equals(mFilterDeviceName)) {
                // The filters "MoveIt" and "Dumbbell" (exact case) admit names starting with the
                // filter, with "MoveIt", or with "dfu" in any case, so "DFU_A1" passes under
                // "Dumbbell".
                if (!TextUtils.isEmpty(name)
                        && (name.startsWith(mFilterDeviceName)
                        || name.startsWith("MoveIt")
                        || name.toLowerCase().startsWith("dfu"))
                        ) {

                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = device;
                    msg.arg1 = rssi;
                    Bundle budle = new Bundle();
                    budle.putByteArray("scanRecord", scanRecord);
                    msg.setData(budle);
                    mHandler.sendMessage(msg);
                }
            } else if ("MOVEIT".equals(mFilterDeviceName)) {
                // The all-caps "MOVEIT" filter matches case-sensitively, so a name starting with
                // "MoveIt" fails here.
                if (!TextUtils.isEmpty(name) && name.startsWith(mFilterDeviceName)) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = device;
                    msg.arg1 = rssi;
                    Bundle budle = new Bundle();
                    budle.putByteArray("scanRecord", scanRecord);
                    msg.setData(budle);
                    mHandler.sendMessage(msg);
                }
            } else if ("T20L".equals(mFilterDeviceName)) {
                // The filter "T20L" also admits names beginning with "LS-T20L" or "M30L".
                if (!TextUtils.isEmpty(name) && (name.startsWith(mFilterDeviceName) || name.startsWith("LS-T20L") || name.startsWith("M30L"))) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = device;
                    msg.arg1 = rssi;
                    Bundle budle = new Bundle();
                    budle.putByteArray("scanRecord", scanRecord);
                    msg.setData(budle);
                    mHandler.sendMessage(msg);
                }
            } else if ((FILTER_TYPE_NO_FILTER.toLowerCase()).equals(mFilterDeviceName.toLowerCase())
                    || (FILTER_TYPE_NO_FILTER_TEMP.toLowerCase()).equals(mFilterDeviceName.toLowerCase())
                    || (!TextUtils.isEmpty(name)
                    && name.toLowerCase().startsWith(mFilterDeviceName.toLowerCase()))) {
                // Reached by "NoFilter" or "NoFilterTemp" in any case, which admit every device,
                // even unnamed ones, or by any other filter that is a case-insensitive prefix of
                // the name.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = device;
                msg.arg1 = rssi;

                Bundle budle = new Bundle();
                budle.putByteArray("scanRecord", scanRecord);
                msg.setData(budle);

                mHandler.sendMessage(msg);
            }
        }


    };

    /**
     * This constructor sets no result listener and keeps the empty filter, so scanMyGrips(String,
     * GripsScanResultLintener) must supply both.
     */
    public GripsBluetoothLE(Context context) {
        mContext = context;
        bluetoothManager = (BluetoothManager) context.getSystemService(context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        mVirgoLEScanCallback = VirgoLEScanCallback.getInstance();
        // Registers on the instance returned by getInstance, so results of the older scan API
        // reach this object's filter.
        mVirgoLEScanCallback.setGripsFoundListener(gripsFoundListener);
    }

    public GripsBluetoothLE(Context context,
                            GripsScanResultLintener listener,
                            String filterDeviceName) {
        mContext = context;
        bluetoothManager = (BluetoothManager) context.getSystemService(context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        mVirgoLEScanCallback = VirgoLEScanCallback.getInstance();
        mVirgoLEScanCallback.setGripsFoundListener(gripsFoundListener);
        mFilterDeviceName = filterDeviceName;
        // A null filter is turned into "", since the filter code calls toLowerCase on it.
        if (null == mFilterDeviceName) {
            mFilterDeviceName = "";
        }
        mGripsScanResultLintener = listener;
    }

    /**
     * Asks the user to turn Bluetooth on, through the system request activity, when the adapter is
     * missing or turned off.
     */
    public void openbluetooth() {
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {

            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            mContext.startActivity(enableBtIntent);
        }
    }

    public void scanMyGrips(String filterDeviceName, GripsScanResultLintener listener) {
        mFilterDeviceName = filterDeviceName;
        if (null == mFilterDeviceName) {
            mFilterDeviceName = "";
        }
        mGripsScanResultLintener = listener;
        scanMyGrips();

    }

    public void scanMyGrips() {
        // The mScanning guard stops a second start from queueing a second timeout while a scan
        // runs.
        if (!mScanning) {
            mLog.debug("start scan My Grips");
            int sdk_int = android.os.Build.VERSION.SDK_INT;
            if (sdk_int >= Build.VERSION_CODES.LOLLIPOP) {
                mLog.debug("> KITKAT SCAN");
                mVirgoScanCallback = VirgoScanCallback.getInstance();
                mVirgoScanCallback.setGripsFoundListener(gripsFoundListener);
                mScanner = mBluetoothAdapter.getBluetoothLeScanner();
                // An empty filter list means the system reports every device and all name checks
                // happen in gripsFoundListener; low-latency mode scans at the highest rate.
                ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                ArrayList<ScanFilter> filters = new ArrayList<ScanFilter>();
                if (null != mScanner) {
                    mScanner.startScan(filters, settings, mVirgoScanCallback);
                }

            } else {
                mLog.debug("<= KITKAT SCAN");
                mBluetoothAdapter.startLeScan(mVirgoLEScanCallback);
            }

            // Set even when getBluetoothLeScanner() returned null and no scan began, so later
            // starts are refused until stopScan() or the timeout runs.
            mScanning = true;
            mHandler.sendEmptyMessageDelayed(2, SCAN_PERIOD);
        } else {
            mLog.debug("Grips is scanning! no need to start scan!");
        }

    }

    public boolean isScanning() {
        return mScanning;
    }

    public void stopScan() {
        mScanning = false;
        // Removing queued messages keeps results seen before the stop, and the timeout, from
        // reaching the listener afterwards.
        mHandler.removeMessages(1);
        mHandler.removeMessages(2);
        int sdk_int = Build.VERSION.SDK_INT;
        // The platform scan is stopped only while the adapter is on; mScanning and the queued
        // messages are cleared either way.
        if (mBluetoothAdapter.isEnabled()) {
            if (sdk_int >= Build.VERSION_CODES.LOLLIPOP) {

                if (null != mScanner) {
                    mScanner.stopScan(mVirgoScanCallback);
                }

            } else {
                if (mBluetoothAdapter != null) {
                    mBluetoothAdapter.stopLeScan(mVirgoLEScanCallback);
                }
            }
        }
    }

    public interface GripsScanResultLintener {
        /**
         * 通知发现未知手套
         *
         * @param bluetoothDevice 蓝牙设备
         * @param rssi            rssi
         * @param scanRecord      scanRecord
         */
        void onGripsFound(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord);

        void onScanTimeOut();
    }

}
