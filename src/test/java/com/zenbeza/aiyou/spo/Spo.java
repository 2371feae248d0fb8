/*
 * Helpers shared by the SPO tests. They sign a fresh user into the shared stub server, read that
 * user's rows, count app events, take the next started screen, and play a Bluetooth peripheral
 * through Robolectric's shadows. Device grants permissions and turns Bluetooth on when it is
 * built. Its accept runs the test's connect step and answers the app's connection with a
 * one-service GATT; send and advertise then play the peripheral's side. send and lastWritten need
 * accept to have run first.
 */
package com.zenbeza.aiyou.spo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.zenbeza.aiyou.Accounts;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.util.MMKVUtils;
import com.zenbeza.aiyou.util.SaveUtils;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.robolectric.shadows.ShadowBluetoothGatt;
import stubserver.StubServer;

/** What the SPO tests share: a signed-in user on the server stand-in, and a stand-in Bluetooth device (the grip games use it too). */
public final class Spo {
    private Spo() {}

    /**
     * Every helper goes through this one shared StubServer instance.
     */
    static StubServer server() { return StubServer.shared(); }

    static Map<String, Object> signIn(String phone, int points) {
        // Clears all stored preferences first, so nothing from an earlier test carries over.
        MMKVUtils.clearAll();
        // The returned row carries the id that the account JSON and uid use.
        Map<String, Object> u = server().store.insert("user", StubServer.map("phone", phone, "password", "x", "nickname", phone,
                "integral", points, "contestState", 1, "createTime", "2025-01-01 08:00:00"));
        // Logs the app in with an account JSON holding the user's id and points, for example
        // {"uid":5,"integral":0}.
        Accounts.signIn(u, "{\"uid\":" + u.get("id") + ",\"integral\":" + points + "}");
        SaveUtils.saveLogin("true");
        return u;
    }

    /**
     * Read through Number, so this works whether the store keeps the id as an Integer or a Long.
     */
    static long uid(Map<String, Object> u) { return ((Number) u.get("id")).longValue(); }

    /**
     * The rows of the given table that belong to this user, through the store's mine.
     */
    static List<Map<String, Object>> rows(String table, Map<String, Object> u) { return server().store.mine(table, uid(u)); }

    /** Counts what the app posts on an event: the last thing a screen does with a server's answer. */
    static java.util.concurrent.atomic.AtomicInteger heard(String event) {
        java.util.concurrent.atomic.AtomicInteger n = new java.util.concurrent.atomic.AtomicInteger();
        // observeForever never unregisters, so the counter keeps counting until the process ends.
        com.zenbeza.aiyou.util.EventUtils.get(event, String.class).observeForever(x -> n.incrementAndGet());
        return n;
    }

    static Intent started(Activity a) {
        // peek leaves the intent in place; once one exists, getNextStartedActivity takes it off,
        // so the next call waits for a newer screen.
        Waits.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** A Bluetooth peripheral with one service whose characteristic notifies and takes writes. */
    public static final class Device {
        static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
        static final UUID CHAR = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
        final String mac;
        /**
         * gatt and ch are set by accept.
         */
        BluetoothGatt gatt;
        BluetoothGattCharacteristic ch;

        public Device(String mac) {
            this.mac = mac;
            android.app.Application c = ApplicationProvider.getApplicationContext();
            // Grants location and Bluetooth permissions and turns the shadow adapter on, before
            // any screen is started.
            shadowOf(c).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
            shadowOf(((BluetoothManager) c.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        }

        BluetoothDevice device() {
            Context c = ApplicationProvider.getApplicationContext();
            // The adapter's device object for this MAC; the shadow records the app's GATT
            // connections against it.
            return ((BluetoothManager) c.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getRemoteDevice(mac);
        }

        /** Answers the app's connectGatt (made by connect): the link comes up, the service is found. */
        public Device accept(Runnable connect) {
            // connect should make the app call connectGatt; the newest GATT recorded for this
            // device is then taken as the app's connection.
            connect.run();
            List<BluetoothGatt> gatts = shadowOf(device()).getBluetoothGatts();
            gatt = gatts.get(gatts.size() - 1);
            ShadowBluetoothGatt g = shadowOf(gatt);
            BluetoothGattService svc = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            // A single characteristic both notifies and takes writes, unlike the speaker's
            // separate ff01 and ff02.
            ch = new BluetoothGattCharacteristic(CHAR, BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            svc.addCharacteristic(ch);
            g.addDiscoverableService(svc);
            g.allowCharacteristicNotification(ch);
            // Unlike Speaker, the app's callback stays installed, so the app's writes remain on
            // the shadow where lastWritten reads them.
            g.getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, android.bluetooth.BluetoothProfile.STATE_CONNECTED);
            Waits.until(() -> com.clj.fastble.BleManager.getInstance().isConnected(mac));
            return this;
        }

        /** The peripheral notifies a frame. */
        @SuppressWarnings("deprecation")
        public void send(int... bytes) {
            byte[] b = new byte[bytes.length];
            // Each int keeps its low 8 bits, so values such as 0xAA can be passed without a byte
            // cast.
            for (int i = 0; i < b.length; i++) b[i] = (byte) bytes[i];
            ch.setValue(b);
            // Delivered straight to the app's callback as a notification on the one
            // characteristic.
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, ch);
            Waits.until(() -> true);
        }

        /**
         * The most recent bytes the app wrote on this GATT, as recorded by the shadow.
         */
        byte[] lastWritten() { return shadowOf(gatt).getLatestWrittenBytes(); }

        /** The peripheral is seen by the app's running scan, advertising its name. */
        void advertise(String name) {
            Context c = ApplicationProvider.getApplicationContext();
            android.bluetooth.le.BluetoothLeScanner scanner = ((BluetoothManager) c.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeScanner();
            // Polls for up to 50 × 100 ms = 5 s of looper time until the app's scan registers a
            // callback; if none does, the result below reaches no one.
            for (int i = 0; i < 50 && shadowOf(scanner).getScanCallbacks().isEmpty(); i++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            byte[] n = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            // One advertising structure: a length byte that covers the type and the name, then the
            // type, then the name; for example "AB" gives {3, 0x09, 'A', 'B'}.
            byte[] record = new byte[n.length + 2];
            record[0] = (byte) (n.length + 1);
            record[1] = 0x09;                                         // complete local name
            System.arraycopy(n, 0, record, 2, n.length);
            android.bluetooth.le.ScanResult r = new android.bluetooth.le.ScanResult(device(),
                    android.bluetooth.le.ScanRecord.parseFromBytes(record), -50, System.nanoTime());
            // callbackType 1 is ScanSettings.CALLBACK_TYPE_ALL_MATCHES.
            for (android.bluetooth.le.ScanCallback cb : shadowOf(scanner).getScanCallbacks()) cb.onScanResult(1, r);
            Waits.until(() -> true);
        }
    }
}
