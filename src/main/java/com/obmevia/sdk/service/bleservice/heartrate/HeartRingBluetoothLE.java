/*
 * Scans for BLE heart rings and reports them through a DeviceScanResultLintener. On API 21 and
 * later a scan uses BluetoothLeScanner, and on older versions it uses the adapter's older LE scan.
 * Both scan callbacks feed the same listener, which keeps only devices whose lowercased name
 * starts with "r1" or "r5" and posts them to a Handler. The Handler passes found devices on while
 * mScanning is true. Ten seconds after the start, it stops the scan and reports a timeout.
 */
package com.obmevia.sdk.service.bleservice.heartrate;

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

import com.obmevia.sdk.service.bleservice.GripsFoundListener;
import com.obmevia.sdk.service.bleservice.VirgoLEScanCallback;
import com.obmevia.sdk.service.bleservice.VirgoScanCallback;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HeartRingBluetoothLE {
    private final static String TAG = "HeartRingBluetoothLE";
    private static Logger mLog = LoggerFactory.getLogger(TAG);
    private BluetoothLeScanner mScanner;
    private VirgoLEScanCallback mVirgoLEScanCallback;
    private VirgoScanCallback mVirgoScanCallback;
    /**
     * Set by scanBodyFatDevices and cleared by stopScan. Once it is false, the handler drops
     * queued results and the timeout.
     */
    private boolean mScanning;
    /**
     * Ten seconds in milliseconds, used as the delay of the timeout message.
     */
    private static final long SCAN_PERIOD = 10 * 1000;// 10秒后自动停止扫描
    private Context mContext;
    private DeviceScanResultLintener mGripsScanResultLintener;

    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothManager bluetoothManager;

    /**
     * Created without a Looper, so it uses the Looper of the thread that builds this object, and
     * listener calls arrive on that thread. Message what 1 carries a found device (obj), its RSSI
     * (arg1) and the scan record; what 2 is the scan timeout.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            synchronized (this) {
                if (msg.what == 1 && mScanning) {
                    if (mGripsScanResultLintener != null) {
                        byte[] brRecord = msg.getData().getByteArray("scanRecord");

                        mGripsScanResultLintener.onGripsFound((BluetoothDevice) msg.obj, msg.arg1, brRecord);
                    }
                } else if (msg.what == 2 && mScanning) {
                    // 停止扫描
                    stopScan();
                    if (mGripsScanResultLintener != null) {
                        mGripsScanResultLintener.onScanTimeOut();
                    }

                }

            }
        }
    };


    /**
     * Only filters devices and posts a message, so listener calls always happen on the handler's
     * thread.
     */
    private GripsFoundListener deviceFoundListener = new GripsFoundListener() {

        @Override
        public void onGripsFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (!TextUtils.isEmpty(device.getAddress()) && !TextUtils.isEmpty(device.getName())) {
                mLog.debug("name:" + device.getName() + "mac :" + device.getAddress() + " uuid:" + device.getUuids());
            }
            // Devices without a name are dropped. The lowercase comparison means names starting
            // with "R1" or "R5" also match.
            if (!TextUtils.isEmpty(device.getName()) && (device.getName().toLowerCase().startsWith("r1")
                    || device.getName().toLowerCase().startsWith("r5"))) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = device;
                msg.arg1 = rssi;
                Bundle data = new Bundle();
                data.putByteArray("scanRecord", scanRecord);
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
        }
    };


    /**
     * The legacy callback singleton is connected to the device filter here, while the API 21
     * callback is connected each time a scan starts.
     */
    public HeartRingBluetoothLE(Context mContext, DeviceScanResultLintener mGripsScanResultLintener) {
        this.mContext = mContext;

        bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        this.mGripsScanResultLintener = mGripsScanResultLintener;
        mVirgoLEScanCallback = VirgoLEScanCallback.getInstance();
        mVirgoLEScanCallback.setGripsFoundListener(deviceFoundListener);
    }

    /**
     * Does nothing when the adapter is enabled. Otherwise it shows the system dialog that asks the
     * user to enable Bluetooth, and it does not wait for the answer.
     */
    public void openbluetooth() {
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            mContext.startActivity(enableBtIntent);

        }
    }


    /**
     * A second call while a scan is running only logs. The empty filter list means every
     * advertiser reaches deviceFoundListener, which then filters by name.
     */
    public void scanBodyFatDevices() {
        if (!mScanning) { // 不在扫描中的时候，持续
            mLog.debug("start scan My Grips");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mLog.debug("> KITKAT SCAN");
                // API21及以上，使用BluetoothLeScanner扫描
                mVirgoScanCallback = VirgoScanCallback.getInstance();
                mVirgoScanCallback.setGripsFoundListener(deviceFoundListener);
                mScanner = mBluetoothAdapter.getBluetoothLeScanner();

                ScanSettings mScanSettings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .build();
                ArrayList<ScanFilter> filters = new ArrayList<ScanFilter>();
                if (mScanner != null) {
                    mScanner.startScan(filters, mScanSettings, mVirgoScanCallback);
                }
            } else {
                mLog.debug("<= KITKAT SCAN");
                mBluetoothAdapter.startLeScan(mVirgoLEScanCallback);
            }

            mScanning = true;

            // Timeout message (what 2) sent after SCAN_PERIOD. stopScan does not remove it, but
            // the handler ignores it once mScanning is false.
            mHandler.sendEmptyMessageDelayed(2, SCAN_PERIOD);


        } else {
            // 如果正在扫描的话，就提示
            mLog.debug("Grips is scanning! no need to start scan!");
        }
    }


    public boolean isScanning() {
        return mScanning;
    }

    public void stopScan() {
        // Clearing the flag first makes the handler discard results that are already queued.
        mScanning = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mScanner != null) {
                mScanner.stopScan(mVirgoScanCallback);
            }
        } else {
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter.stopLeScan(mVirgoLEScanCallback);
            }
        }


    }

    /**
     * onScanTimeOut fires only when the timer ends a scan that is still running; a manual stopScan
     * reports nothing.
     */
    public interface DeviceScanResultLintener {
        /**
         * 搜索结果监听器
         */
        void onGripsFound(BluetoothDevice device, int rssi, byte[] scanRecord);

        void onScanTimeOut();
    }

}
