// Stand-in for the PP body-fat scale SDK's PPScale (not served by Maven Central). There is no scale radio
// protocol here: a search waits for a reading handed in by a test or a run through
// PPScale.deliverReading(mac, name, weightKg, impedanceOhm), which any searching PPScale reports as
// Connected, one process frame (weight only) and then the locked reading whose body figures PPBodyFatModel
// computes (formulas at the top of that file). A search with no reading ends with PPBleWorkSearchTimeOut;
// with Bluetooth off it reports PPBleSwitchStateOff. Callbacks run on the main thread.
package com.peng.ppscale.business.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.peng.ppscale.business.ble.listener.PPBleStateInterface;
import com.peng.ppscale.business.ble.listener.ProtocalFilterImpl;
import com.peng.ppscale.business.device.PPUnitType;
import com.peng.ppscale.business.state.PPBleSwitchState;
import com.peng.ppscale.business.state.PPBleWorkState;
import com.peng.ppscale.vo.PPBodyFatModel;
import com.peng.ppscale.vo.PPDeviceModel;
import com.peng.ppscale.vo.PPUserModel;

import java.util.ArrayList;
import java.util.List;

public class PPScale {
    private static final List<PPScale> SEARCHING = new ArrayList<>();

    /** The main looper of the moment the scale is made (not a static one: a test process has one per test). */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final ProtocalFilterImpl filter;
    private final BleOptions options;
    private final PPBleStateInterface stateInterface;
    private final BleClient bleClient = new BleClient();
    private PPUserModel userModel;
    private PPDeviceModel connected;
    private final Runnable timeout = () -> {
        if (SEARCHING.remove(this)) state(PPBleWorkState.PPBleWorkSearchTimeOut, null);
    };

    PPScale(Builder b) {
        context = b.context;
        filter = b.filter == null ? new ProtocalFilterImpl() : b.filter;
        options = b.options == null ? new BleOptions.Builder().build() : b.options;
        stateInterface = b.stateInterface;
        userModel = b.userModel;
    }

    public void setUserModel(PPUserModel userModel) { this.userModel = userModel; }
    public PPUserModel getUserModel() { return userModel; }
    public BleOptions getBleOptions() { return options; }
    public BleClient getBleClient() { return bleClient; }
    public boolean isSearching() { return SEARCHING.contains(this); }

    public void startSearchBluetoothScaleWithMacAddressList(int timeoutMillis) {
        BluetoothAdapter a = BluetoothAdapter.getDefaultAdapter();
        if (a == null || !a.isEnabled()) {
            if (stateInterface != null) stateInterface.monitorBluetoothSwitchState(PPBleSwitchState.PPBleSwitchStateOff);
            return;
        }
        if (!SEARCHING.contains(this)) SEARCHING.add(this);
        state(PPBleWorkState.PPBleWorkStateSearching, null);
        main.removeCallbacks(timeout);
        main.postDelayed(timeout, Math.max(0, timeoutMillis));
    }

    public void stopSearch() {
        main.removeCallbacks(timeout);
        if (SEARCHING.remove(this)) state(PPBleWorkState.PPBleStateSearchCanceled, null);
    }

    public void disConnect() {
        PPDeviceModel d = connected;
        connected = null;
        if (d != null) state(PPBleWorkState.PPBleWorkStateDisconnected, d);
    }

    /** Hands a scale reading to every searching PPScale (what stepping on a scale does). */
    public static void deliverReading(String mac, String name, double weightKg, int impedanceOhm) {
        for (PPScale s : new ArrayList<>(SEARCHING)) s.main.post(() -> s.onReading(new PPDeviceModel(name, mac), weightKg, impedanceOhm));
    }

    private void onReading(PPDeviceModel device, double weightKg, int impedance) {
        if (!SEARCHING.remove(this)) return;
        main.removeCallbacks(timeout);
        connected = device;
        state(PPBleWorkState.PPBleWorkStateConnecting, device);
        state(PPBleWorkState.PPBleWorkStateConnected, device);
        if (filter.getPPProcessDateInterface() != null)
            filter.getPPProcessDateInterface().monitorProcessData(new PPBodyFatModel(weightKg, PPUnitType.Unit_KG), device);
        if (filter.getPPLockDataInterface() != null)
            filter.getPPLockDataInterface().monitorLockData(new PPBodyFatModel(weightKg, impedance, userModel, PPUnitType.Unit_KG), device);
    }

    private void state(PPBleWorkState s, PPDeviceModel d) {
        if (stateInterface != null) stateInterface.monitorBluetoothWorkState(s, d);
    }

    /** The SDK's Bluetooth client; here it only logs the requests. */
    public static class BleClient {
        public void refreshCache(String mac) { Log.d("PPScale", "refreshCache " + mac); }
        public void disconnect(String mac) { Log.d("PPScale", "disconnect " + mac); }
    }

    public static class Builder {
        private final Context context;
        private ProtocalFilterImpl filter;
        private BleOptions options;
        private PPUserModel userModel;
        private PPBleStateInterface stateInterface;

        public Builder(Context context) { this.context = context; }

        public Builder setProtocalFilterImpl(ProtocalFilterImpl f) { filter = f; return this; }
        public Builder setBleOptions(BleOptions o) { options = o; return this; }
        public Builder setUserModel(PPUserModel u) { userModel = u; return this; }
        public Builder setBleStateInterface(PPBleStateInterface s) { stateInterface = s; return this; }
        public PPScale build() { return new PPScale(this); }
    }
}
