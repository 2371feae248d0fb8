/*
 * Scans for nearby Bluetooth LE devices, keeps those whose names mark them as body fat scales, and
 * reports each one and the end of the scan to a DeviceScanResultLintener through a Handler bound
 * to the Looper of the thread that creates this object. On Lollipop and newer it scans with
 * BluetoothLeScanner and VirgoScanCallback, otherwise with the legacy startLeScan and
 * VirgoLEScanCallback; both hand results to the same deviceFoundListener. Matches are posted as
 * message 1, and a delayed message 2 stops the scan after SCAN_PERIOD and reports a timeout. Both
 * are acted on only while mScanning is set, and stopScan clears it and removes pending messages.
 */
package com.obmevia.sdk.service.bleservice.bodyfat;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obmevia.sdk.service.bleservice.GripsFoundListener;
import com.obmevia.sdk.service.bleservice.VirgoLEScanCallback;
import com.obmevia.sdk.service.bleservice.VirgoScanCallback;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用来搜索周围的Grips设备,并提供监听器监听搜索结果
 * with Bluetooth LE API.
 */
public class BodyFatBluetoothLE {
    private final static String TAG = BodyFatBluetoothLE.class.getSimpleName();
    private static Logger mLog = LoggerFactory.getLogger(TAG);

    /**
     * Five seconds in milliseconds, the unit sendEmptyMessageDelayed expects.
     */
    private static final long SCAN_PERIOD = 5 * 1000;

    private BluetoothLeScanner mScanner;

    private BluetoothManager bluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private VirgoLEScanCallback mVirgoLEScanCallback;
    private VirgoScanCallback mVirgoScanCallback;
    /**
     * Receives matches and the timeout; the Handler checks it for null before each call.
     */
    private DeviceScanResultLintener mGripsScanResultLintener;
    /**
     * True from scanBodyFatDevices until stopScan or the timeout; scan calls made while it is set
     * are ignored.
     */
    private boolean mScanning;
    private Context mContext;

    public BodyFatBluetoothLE(Context context, DeviceScanResultLintener gripsScanResultLintener) {
        mContext = context;
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        mGripsScanResultLintener = gripsScanResultLintener;

        //取得device found回调
        mVirgoLEScanCallback = VirgoLEScanCallback.getInstance();
        // The legacy scan callback gets its listener here; the Lollipop one gets it each time a
        // scan starts.
        mVirgoLEScanCallback.setGripsFoundListener(deviceFoundListener);
    }

    /**
     * Shows the system prompt to turn Bluetooth on when the adapter is missing or off; it returns
     * at once and does not wait for the answer.
     */
    public void openbluetooth() {
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            mContext.startActivity(enableIntent);
        }
    }

    public void scanBodyFatDevices() {
        if (!mScanning) {
            mLog.debug("start scan My Grips");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mLog.debug("> KITKAT SCAN");
                mVirgoScanCallback = VirgoScanCallback.getInstance();
                mVirgoScanCallback.setGripsFoundListener(deviceFoundListener);
                // getBluetoothLeScanner returns null while Bluetooth is off. Then no scan starts,
                // but mScanning and the timeout are still set.
                mScanner = mBluetoothAdapter.getBluetoothLeScanner();
                // LOW_LATENCY trades battery use for the fastest discovery during the five-second
                // window.
                ScanSettings setting = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                // An empty filter list matches every advertiser; the name test in
                // deviceFoundListener does the selection.
                List<ScanFilter> scanFilters = new ArrayList<>();

                if (mScanner != null) {
                    mScanner.startScan(scanFilters, setting, mVirgoScanCallback);
                }
            } else {
                mLog.debug("<= KITKAT SCAN");
                mBluetoothAdapter.startLeScan(mVirgoLEScanCallback);
            }

            mScanning = true;
            // Message 2 ends the scan after SCAN_PERIOD unless stopScan removes it first.
            mHandler.sendEmptyMessageDelayed(2, SCAN_PERIOD);
        } else {
            mLog.debug("Grips is scanning! no need to start scan!");
        }
    }

    /**
     * 返回当前扫描的状态
     */
    public boolean isScanning() {
        return mScanning;
    }

    /**
     * 主动停止扫描
     */
    public void stopScan() {
        mScanning = false;
        // Removing message 1 drops found devices still queued, so none is reported after a stop.
        mHandler.removeMessages(1);
        mHandler.removeMessages(2);
        int currentapiVersion = Build.VERSION.SDK_INT;
        // With the adapter off nothing is stopped, but mScanning is already cleared, so a later
        // scan can start.
        if (mBluetoothAdapter.isEnabled()) {
            if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                if (mScanner != null) {
                    mScanner.stopScan(mVirgoScanCallback);
                }
            } else {
                if (mBluetoothAdapter != null) {
                    mBluetoothAdapter.stopLeScan(mVirgoLEScanCallback);
                }
            }
        }
    }

    /**
     * 扫描设备监听
     */
    public interface DeviceScanResultLintener {
        void onGripsFound(BluetoothDevice bluetoothDevice);

        void onScanTimeOut();
    }

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Locks the Handler itself, not the outer BodyFatBluetoothLE.
            synchronized (this) {
                // The mScanning check discards devices and timeouts that arrive after stopScan has
                // run.
                if (msg.what == 1 && mScanning) {
                    if (mGripsScanResultLintener != null) {
                        mGripsScanResultLintener.onGripsFound((BluetoothDevice) msg.obj);
                    }
                } else if (msg.what == 2 && mScanning) {
                    // The scanner stop is wrapped because BluetoothLeScanner.stopScan throws
                    // IllegalStateException when the adapter is no longer on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        try {
                            if (mScanner != null) {
                                mScanner.stopScan(mVirgoScanCallback);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (mBluetoothAdapter != null) {
                            mBluetoothAdapter.stopLeScan(mVirgoLEScanCallback);
                        }
                    }
                    // Cleared before onScanTimeOut so the listener can start a new scan from
                    // inside that call.
                    mScanning = false;
                    if (mGripsScanResultLintener != null) {
                        mGripsScanResultLintener.onScanTimeOut();
                    }

                }
            }
        }
    };

    private GripsFoundListener deviceFoundListener = new GripsFoundListener() {
        @Override
        public void onGripsFound(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
            if (!TextUtils.isEmpty(bluetoothDevice.getAddress()) && !TextUtils.isEmpty(bluetoothDevice.getName())) {
                mLog.debug("name:" + bluetoothDevice.getName() + "mac :" + bluetoothDevice.getAddress());
            }
            //只处理体脂秤设备
            if (!TextUtils.isEmpty(bluetoothDevice.getName())) {
                // Names are lowercased before the prefix test, so "Swan-01" and "000FatScale" both
                // match; a device with no advertised name is never reported.
                if (bluetoothDevice.getName().toLowerCase().startsWith("000fatscale") ||
                        bluetoothDevice.getName().toLowerCase().startsWith("swan")) {
                    // Posting instead of calling the listener moves delivery onto the Handler's
                    // thread and lets its mScanning check drop late results.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = bluetoothDevice;
                    // Nothing here removes repeats, so a scale seen in several advertisements is
                    // reported several times.
                    mHandler.sendMessage(msg);
                }
            }
        }
    };
}
