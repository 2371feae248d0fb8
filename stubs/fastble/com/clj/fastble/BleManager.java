// Stand-in for FastBle's BleManager (FastBle is not on Maven Central), written over android.bluetooth so that
// it works on a device and under Robolectric's Bluetooth shadows. Scans with BluetoothLeScanner (10 s), connects
// with connectGatt + discoverServices (10 s timeout), and runs notify/read/write/MTU on the connected gatt.
// All callbacks arrive on the main thread. A write is reported as done when the stack accepts each packet
// (split writes: 20-byte packets, spaced by the given interval). A connect() with an invalid MAC string does
// nothing and calls no callback. Needs a context: init(app), else the current Application is used. A connected
// device stays connected until the app disconnects it or the device ends the link: an earlier attempt to the same
// MAC that fails or times out does not drop it.
package com.clj.fastble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.exception.GattException;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.exception.TimeoutException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class BleManager {
    private static final String TAG = "FastBle";
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final int DEFAULT_SCAN_TIME = 10000, DEFAULT_CONNECT_TIME = 10000, DEFAULT_WRITE_DATA_SPLIT_COUNT = 20;
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Connection> connections = new LinkedHashMap<>();
    private Context context;
    private long scanTimeout = DEFAULT_SCAN_TIME, connectTimeout = DEFAULT_CONNECT_TIME;
    private Scan scan;

    public static BleManager getInstance() { return INSTANCE; }

    public void init(Application app) { context = app; }

    public BleManager setConnectOverTime(long millis) { connectTimeout = millis; return this; }
    public BleManager setScanTimeOut(long millis) { scanTimeout = millis; return this; }

    private Context context() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "BleManager.init(app) was not called", e);
            }
        }
        return context;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        Context c = context();
        BluetoothManager m = c == null ? null : (BluetoothManager) c.getSystemService(Context.BLUETOOTH_SERVICE);
        return m != null ? m.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter a = getBluetoothAdapter();
        return a != null && a.isEnabled();
    }

    // ---------------------------------------------------------------- scan
    public void scan(BleScanCallback callback) {
        cancelScan();
        BluetoothAdapter a = getBluetoothAdapter();
        BluetoothLeScanner scanner = a != null && a.isEnabled() ? a.getBluetoothLeScanner() : null;
        if (scanner == null) {
            callback.onScanStarted(false);
            return;
        }
        scan = new Scan(scanner, callback);
        scanner.startScan(scan);
        callback.onScanStarted(true);
        main.postDelayed(scan.timeout, scanTimeout);
    }

    public void cancelScan() {
        if (scan != null) scan.finish();
    }

    private class Scan extends ScanCallback {
        final BluetoothLeScanner scanner;
        final BleScanCallback callback;
        final Map<String, BleDevice> found = new LinkedHashMap<>();
        final Runnable timeout = this::finish;

        Scan(BluetoothLeScanner scanner, BleScanCallback callback) {
            this.scanner = scanner;
            this.callback = callback;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult r) {
            main.post(() -> {
                if (scan != this || r.getDevice() == null) return;
                String name = r.getScanRecord() == null ? null : r.getScanRecord().getDeviceName();
                BleDevice d = new BleDevice(r.getDevice(), r.getRssi(),
                        r.getScanRecord() == null ? null : r.getScanRecord().getBytes(), r.getTimestampNanos(), name);
                boolean isNew = !found.containsKey(d.getMac());
                found.put(d.getMac(), d);
                if (isNew) callback.onScanning(d);
            });
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult r : results) onScanResult(0, r);
        }

        @Override
        public void onScanFailed(int errorCode) {
            main.post(this::finish);
        }

        void finish() {
            if (scan != this) return;
            scan = null;
            main.removeCallbacks(timeout);
            try {
                scanner.stopScan(this);
            } catch (RuntimeException e) {
                Log.w(TAG, "stopScan", e);
            }
            callback.onScanFinished(new ArrayList<>(found.values()));
        }
    }

    // ---------------------------------------------------------------- connect
    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BluetoothAdapter a = getBluetoothAdapter();
        // In this stub an invalid MAC returns null with only a log line. FastBle passes the string
        // straight to getRemoteDevice, which throws IllegalArgumentException for a malformed
        // address.
        if (mac == null || !BluetoothAdapter.checkBluetoothAddress(mac) || a == null) {
            Log.w(TAG, "connect: not a Bluetooth address: " + mac);
            return null;
        }
        return connect(new BleDevice(a.getRemoteDevice(mac)), callback);
    }

    public BluetoothGatt connect(BleDevice device, BleGattCallback callback) {
        if (device == null || device.getDevice() == null) {
            main.post(() -> callback.onConnectFail(device, new OtherException("Not Found Device Exception Occurred!")));
            return null;
        }
        if (!isBlueEnable()) {
            main.post(() -> callback.onConnectFail(device, new OtherException("Bluetooth not enable!")));
            return null;
        }
        Connection old = connections.get(device.getMac());
        if (old != null && old.connected) return old.gatt;
        Context c = context();
        Connection conn = new Connection(device, callback);
        callback.onStartConnect();
        conn.gatt = device.getDevice().connectGatt(c, false, conn, BluetoothDevice.TRANSPORT_LE);
        if (conn.gatt == null) {
            main.post(() -> callback.onConnectFail(device, new OtherException("connectGatt returned null")));
            return null;
        }
        connections.put(device.getMac(), conn);
        main.postDelayed(conn.connectTimeout, connectTimeout);
        return conn.gatt;
    }

    public boolean isConnected(String mac) {
        Connection c = mac == null ? null : connections.get(mac);
        return c != null && c.connected;
    }

    public boolean isConnected(BleDevice device) {
        return device != null && isConnected(device.getMac());
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> l = new ArrayList<>();
        for (Connection c : connections.values()) if (c.connected) l.add(c.device);
        return l;
    }

    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        Connection c = device == null ? null : connections.get(device.getMac());
        return c == null ? null : c.gatt;
    }

    public void disconnect(BleDevice device) {
        Connection c = device == null ? null : connections.get(device.getMac());
        if (c != null) c.disconnect();
    }

    public void disconnectAllDevice() {
        for (Connection c : new ArrayList<>(connections.values())) c.disconnect();
    }

    public void destroy() {
        cancelScan();
        disconnectAllDevice();
        for (Connection c : new ArrayList<>(connections.values())) c.close();
        connections.clear();
    }

    // ---------------------------------------------------------------- operations
    public void notify(BleDevice device, String serviceUuid, String charUuid, BleNotifyCallback callback) {
        Connection c = connected(device);
        BluetoothGattCharacteristic ch = characteristic(c, serviceUuid, charUuid);
        if (ch == null) {
            main.post(() -> callback.onNotifyFailure(new OtherException(c == null ? "This device not connect!" : "this characteristic not support notify!")));
            return;
        }
        c.notifyCallbacks.put(ch.getUuid(), callback);
        if (!c.gatt.setCharacteristicNotification(ch, true)) {
            c.notifyCallbacks.remove(ch.getUuid());
            main.post(() -> callback.onNotifyFailure(new OtherException("gatt setCharacteristicNotification fail")));
            return;
        }
        BluetoothGattDescriptor d = ch.getDescriptor(CCCD);
        // A characteristic without the CCCD descriptor is reported as a notify success in this
        // stub. FastBle instead calls onNotifyFailure when that descriptor is null.
        if (d == null) {
            main.post(callback::onNotifySuccess);
            return;
        }
        d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        c.pendingDescriptor.put(ch.getUuid(), callback);
        if (!c.gatt.writeDescriptor(d)) {
            c.pendingDescriptor.remove(ch.getUuid());
            main.post(() -> callback.onNotifyFailure(new OtherException("gatt writeDescriptor fail")));
        }
    }

    public boolean stopNotify(BleDevice device, String serviceUuid, String charUuid) {
        Connection c = connected(device);
        BluetoothGattCharacteristic ch = characteristic(c, serviceUuid, charUuid);
        if (ch == null) return false;
        c.notifyCallbacks.remove(ch.getUuid());
        return c.gatt.setCharacteristicNotification(ch, false);
    }

    public void read(BleDevice device, String serviceUuid, String charUuid, BleReadCallback callback) {
        Connection c = connected(device);
        BluetoothGattCharacteristic ch = characteristic(c, serviceUuid, charUuid);
        if (ch == null) {
            main.post(() -> callback.onReadFailure(new OtherException(c == null ? "This device not connect!" : "this characteristic not support read!")));
            return;
        }
        c.readCallbacks.put(ch.getUuid(), callback);
        if (!c.gatt.readCharacteristic(ch)) {
            c.readCallbacks.remove(ch.getUuid());
            main.post(() -> callback.onReadFailure(new OtherException("gatt readCharacteristic fail")));
        }
    }

    public void write(BleDevice device, String serviceUuid, String charUuid, byte[] data, BleWriteCallback callback) {
        write(device, serviceUuid, charUuid, data, true, true, 0, callback);
    }

    /**
     * This stub ignores sendNextWhenLastSuccess: each next packet follows after the interval once
     * the stack accepts the current one. FastBle, when the flag is true, waits for the previous
     * packet's write callback before sending the next.
     */
    public void write(BleDevice device, String serviceUuid, String charUuid, byte[] data, boolean split,
                      boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, BleWriteCallback callback) {
        Connection c = connected(device);
        BluetoothGattCharacteristic ch = characteristic(c, serviceUuid, charUuid);
        if (data == null || ch == null) {
            String why = data == null ? "data is Null!" : c == null ? "This device not connect!" : "this characteristic not support write!";
            main.post(() -> { if (callback != null) callback.onWriteFailure(new OtherException(why)); });
            return;
        }
        List<byte[]> packets = new ArrayList<>();
        int step = split && data.length > DEFAULT_WRITE_DATA_SPLIT_COUNT ? DEFAULT_WRITE_DATA_SPLIT_COUNT : Math.max(1, data.length);
        for (int i = 0; i < data.length; i += step) packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + step)));
        if (packets.isEmpty()) packets.add(new byte[0]);
        writePacket(c, ch, packets, 0, Math.max(0, intervalBetweenTwoPackage), callback);
    }

    private void writePacket(Connection c, BluetoothGattCharacteristic ch, List<byte[]> packets, int index, long interval, BleWriteCallback cb) {
        byte[] p = packets.get(index);
        ch.setValue(p);
        boolean ok = c.connected && c.gatt.writeCharacteristic(ch);
        main.post(() -> {
            if (cb == null) return;
            if (!ok) cb.onWriteFailure(new OtherException("gatt writeCharacteristic fail"));
            else cb.onWriteSuccess(index + 1, packets.size(), p);
        });
        if (ok && index + 1 < packets.size()) main.postDelayed(() -> writePacket(c, ch, packets, index + 1, interval, cb), interval);
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        Connection c = connected(device);
        if (c == null || mtu < 23 || mtu > 512) {
            main.post(() -> callback.onSetMTUFailure(new OtherException(c == null ? "This device not connect!" : "requiredMtu should be 23..512")));
            return;
        }
        c.mtuCallback = callback;
        if (!c.gatt.requestMtu(mtu)) {
            c.mtuCallback = null;
            main.post(() -> callback.onSetMTUFailure(new OtherException("gatt requestMtu fail")));
        }
    }

    private Connection connected(BleDevice device) {
        Connection c = device == null ? null : connections.get(device.getMac());
        return c != null && c.connected ? c : null;
    }

    private static BluetoothGattCharacteristic characteristic(Connection c, String service, String chr) {
        if (c == null) return null;
        try {
            BluetoothGattService s = c.gatt.getService(UUID.fromString(service));
            return s == null ? null : s.getCharacteristic(UUID.fromString(chr));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        final Map<UUID, BleNotifyCallback> pendingDescriptor = new HashMap<>();
        final Map<UUID, BleReadCallback> readCallbacks = new HashMap<>();
        BleMtuChangedCallback mtuCallback;
        BluetoothGatt gatt;
        boolean connected, active, ended;
        final Runnable connectTimeout = () -> fail(new TimeoutException());

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        private void fail(BleException e) {
            if (connected || ended) return;
            ended = true;
            close();
            if (connections.get(device.getMac()) == this) connections.remove(device.getMac());
            callback.onConnectFail(device, e);
        }

        void disconnect() {
            active = true;
            if (gatt != null) gatt.disconnect();
        }

        void close() {
            main.removeCallbacks(connectTimeout);
            if (gatt != null) gatt.close();
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            main.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    if (!connected && !g.discoverServices()) fail(new OtherException("GATT discover services exception occurred!"));
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected) {
                        connected = false;
                        ended = true;
                        close();
                        if (connections.get(device.getMac()) == this) connections.remove(device.getMac());
                        callback.onDisConnected(active, device, g, status);
                    } else {
                        fail(new GattException(status));
                    }
                } else if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail(new GattException(status));
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> {
                if (connected || ended) return;
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail(new GattException(status));
                    return;
                }
                main.removeCallbacks(connectTimeout);
                connected = true;
                callback.onConnectSuccess(device, g, status);
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch) {
            byte[] v = ch.getValue();
            main.post(() -> {
                BleNotifyCallback cb = notifyCallbacks.get(ch.getUuid());
                if (cb != null) cb.onCharacteristicChanged(v);
            });
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            byte[] v = ch.getValue();
            main.post(() -> {
                BleReadCallback cb = readCallbacks.remove(ch.getUuid());
                if (cb == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onReadSuccess(v); else cb.onReadFailure(new GattException(status));
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            UUID ch = d.getCharacteristic().getUuid();
            main.post(() -> {
                BleNotifyCallback cb = pendingDescriptor.remove(ch);
                if (cb == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onNotifySuccess();
                else {
                    notifyCallbacks.remove(ch);
                    cb.onNotifyFailure(new GattException(status));
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            main.post(() -> {
                BleMtuChangedCallback cb = mtuCallback;
                mtuCallback = null;
                if (cb == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onMtuChanged(mtu); else cb.onSetMTUFailure(new GattException(status));
            });
        }
    }
}
