/*
 * Plays one SDK device over Robolectric's Bluetooth shadows, so tests can drive its side of the
 * link. The constructor enables the default adapter and names the remote device. advertise feeds a
 * scan result to the scans running then, accept answers the connection the SDK opened, and send
 * and lastWritten move bytes through the device's latest BluetoothGatt. accept, send and
 * lastWritten need the SDK to have connected first, since gatt takes the last Gatt made for the
 * device. frame builds protocol bytes for send.
 */
package com.zenbeza.aiyou.sdkui;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import com.obmevia.sdk.service.bleservice.MoveITProfile;
import java.util.List;

/**
 * A device of the SDK (dumbbell, grip, hoop) played through Robolectric's Bluetooth shadows: it advertises to the
 * running scans, accepts the GATT connection with the SDK's service, sends notification bytes and keeps what the
 * SDK wrote to it.
 */
final class StandInDevice {
    final BluetoothDevice device;
    /**
     * The characteristic the device pushes data on; its client configuration descriptor is added
     * in the constructor.
     */
    private final BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(MoveITProfile.Characteristic.MOVE_IT_NOTIFY,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    private final BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(MoveITProfile.Characteristic.MOVE_IT_WRITE,
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);

    /** A device named name (the SDK filters scans by name) at mac; firmware version as "major.minor.patch". */
    StandInDevice(String mac, String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        // The client characteristic configuration descriptor, which a GATT client writes to turn
        // notifications on.
        notify.addDescriptor(new BluetoothGattDescriptor(MoveITProfile.Descriptor.CHAR_CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
    }

    /** Shows up in every scan running now, with its firmware version in the manufacturer data (1.2.3 = {1,2,3}). */
    StandInDevice advertise(int major, int minor, int patch) {
        // Two length-prefixed advertising structures: flags, then manufacturer data of type 0xFF
        // holding minor, patch, major and a 0; the length 5 counts the type byte and four data
        // bytes.
        byte[] record = {2, 0x01, 0x06, 5, (byte) 0xFF, (byte) minor, (byte) patch, (byte) major, 0};
        ScanResult r = new ScanResult(device, ScanRecord.parseFromBytes(record), -50, System.nanoTime());
        // Only callbacks registered at this moment get the result; a scan started later sees the
        // device only if advertise is called again.
        for (ScanCallback cb : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            cb.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, r);
        }
        return this;
    }

    /** Accepts the SDK's pending connection: link up, then (as a real discovery answers later) its service is found. */
    StandInDevice accept() {
        BluetoothGatt gatt = gatt();
        // The connection is reported up first, then the service is offered and discovery is
        // started.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED);
        BluetoothGattService s = new BluetoothGattService(MoveITProfile.Service.MOVE_IT, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        s.addCharacteristic(notify);
        s.addCharacteristic(write);
        shadowOf(gatt).addDiscoverableService(s);
        gatt.discoverServices();
        return this;
    }

    /** Sends one notification (bytes as the device's firmware would). */
    void send(byte[] bytes) {
        notify.setValue(bytes);
        // The value is set before the callback fires because the callback's characteristic carries
        // the bytes; the call runs on the caller's thread.
        shadowOf(gatt()).getGattCallback().onCharacteristicChanged(gatt(), notify);
    }

    /** The last command the SDK wrote to the device. */
    byte[] lastWritten() {
        return shadowOf(gatt()).getLatestWrittenBytes();
    }

    BluetoothGatt gatt() {
        // The newest Gatt of the device is used, so a reconnect is followed; with none made, get
        // throws IndexOutOfBoundsException.
        List<BluetoothGatt> g = shadowOf(device).getBluetoothGatts();
        return g.get(g.size() - 1);
    }

    /** A frame of the SDK's device protocol: 0xAA, length, type, payload, checksum (sum of the bytes before it). */
    static byte[] frame(int type, int... payload) {
        byte[] f = new byte[payload.length + 4];
        f[0] = (byte) 0xAA;
        // The length byte is the payload length plus 2: a 16-byte reading gives 18 and a 20-byte
        // frame.
        f[1] = (byte) (payload.length + 2);
        f[2] = (byte) type;
        // Each int is cast to byte, which keeps its low 8 bits, so 180 + yaw above 255 wraps.
        for (int i = 0; i < payload.length; i++) f[3 + i] = (byte) payload[i];
        // The checksum sums every earlier byte, header included, in byte arithmetic, so it wraps
        // modulo 256.
        for (int i = 0; i < f.length - 1; i++) f[f.length - 1] += f[i];
        return f;
    }
}
