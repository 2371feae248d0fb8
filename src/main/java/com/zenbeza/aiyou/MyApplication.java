package com.zenbeza.aiyou;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.hjq.toast.ToastUtils;
import com.peng.ppscale.business.ble.BleOptions;
import com.peng.ppscale.business.ble.PPScale;
import com.peng.ppscale.business.ble.listener.PPBleStateInterface;
import com.peng.ppscale.business.ble.listener.ProtocalFilterImpl;
import com.peng.ppscale.business.state.PPBleSwitchState;
import com.peng.ppscale.business.state.PPBleWorkState;
import com.peng.ppscale.vo.PPDeviceModel;
import com.peng.ppscale.vo.PPUserModel;
import com.zenbeza.aiyou.helper.DeviceHelper;
import com.zenbeza.aiyou.helper.UserHelper;
import com.zenbeza.aiyou.retrofit.HttpConfig;
import com.zenbeza.aiyou.retrofit.RetrofitFactory;
import com.zenbeza.aiyou.retrofit.model.evenbus.ScaleDataModel;
import com.zenbeza.aiyou.retrofit.param.BatchSkippingRopess;
import com.zenbeza.aiyou.retrofit.model.evenbus.SkipDataItemModel;
import com.zenbeza.aiyou.retrofit.param.GripModelTypeEnum;
import com.zenbeza.aiyou.retrofit.param.GripToolsBatchSaves;
import com.zenbeza.aiyou.retrofit.param.SaveSkipParam;
import com.zenbeza.aiyou.ui.health.bean.GripBean;
import com.zenbeza.aiyou.ui.health.bean.Skippingean;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.EventUtils;
import com.zenbeza.aiyou.util.ByteUtil;
import com.zenbeza.aiyou.util.MMKVUtils;
import com.zenbeza.aiyou.util.SaveUtils;
import com.zenbeza.aiyou.util.YouthSkippingRope;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * The application: sets up storage, the HTTP client (base URL from the "aiyou.baseUrl" setting,
 * HttpConfig.BASE_URL by default), the user and device helpers, and holds the state of the app-wide
 * Bluetooth links (skipping rope, grip trainer, body-fat scale) that several screens share.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    public static final Companion Companion = new Companion();

    public static MyApplication getInstance() { return instance; }

    /** Kotlin-style access from Java: MyApplication.Companion.getInstance(). */
    public static final class Companion {
        public MyApplication getInstance() { return instance; }
    }

    // skipping-rope session state, shared by the rope screens
    public boolean first08, end, haveData, upLx, upData00, youthConnect, send0306, rebootBle, ota;
    public boolean is_skip_seach, scaleIsConnect;
    public int num, sportTime, isFriestNum, isFriestTime, tripWireNumber, tripWireNumberZero = -1, allPackets;
    public double calorie, lastWeight;
    public String firstTime = "", secondTime = "", numss = "0";
    public ArrayList<Object> skippingRopeDetail = new ArrayList<>();
    public ArrayList<BatchSkippingRopess> batchSkippingRopes = new ArrayList<>();
    public Skippingean skippingean = new Skippingean();
    // grip state
    public GripBean gripBean = new GripBean();
    public ArrayList<GripToolsBatchSaves> gripList = new ArrayList<>();
    // scale
    public PPScale ppScale;
    public PPUserModel userModel;

    private BleDevice ropeDevice, gripDevice;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKVUtils.initMMKV(this);
        ToastUtils.init(this);
        BleManager.getInstance().init(this);
        UserHelper.Companion.init(this);
        DeviceHelper.Companion.init(this);
        RetrofitFactory.init(System.getProperty("aiyou.baseUrl", HttpConfig.BASE_URL));
        EventBus.getDefault();
    }

    public int getFriestNum() { return isFriestNum; }
    public void setFriestNum(int v) { isFriestNum = v; }
    public int getFriestTime() { return isFriestTime; }
    public void setFriestTime(int v) { isFriestTime = v; }
    public boolean isUpLx() { return upLx; }
    public void setUpLx(boolean v) { upLx = v; }
    public boolean isUpData00() { return upData00; }
    public void setUpData00(boolean v) { upData00 = v; }
    public boolean isYouthConnect() { return youthConnect; }
    public void setYouthConnect(boolean v) { youthConnect = v; }
    public boolean isHaveData() { return haveData; }
    public void setHaveData(boolean v) { haveData = v; }
    public void setSend0306(boolean v) { send0306 = v; }
    public boolean isRebootBle() { return rebootBle; }
    public boolean isOta() { return ota; }
    public void set_skip_seach(boolean v) { is_skip_seach = v; }
    public void setUserModel(PPUserModel m) { userModel = m; }

    public boolean isBleConnected() { return ropeDevice != null && BleManager.getInstance().isConnected(ropeDevice); }

    public boolean isGripBleConnected() { return gripDevice != null && BleManager.getInstance().isConnected(gripDevice); }

    /** Connects the bound skipping rope (DeviceHelper.mac) and listens to its data. */
    public void macConnect() {
        connect(DeviceHelper.Companion.getMac(), true);
    }

    /** Connects the bound grip trainer (DeviceHelper.gripMacs) and listens to its data. */
    public void gripConnect() {
        connect(DeviceHelper.Companion.getGripMacs(), false);
    }

    private void connect(String mac, boolean rope) {
        if (TextUtils.isEmpty(mac) || !BleManager.getInstance().isBlueEnable()) return;
        BleManager.getInstance().connect(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {}

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                linkChanged(rope, false);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                if (rope) ropeDevice = bleDevice; else gripDevice = bleDevice;
                if (rope) MMKVUtils.setBleDevice(Configs.SKIPBLEDEVICE, bleDevice);
                else MMKVUtils.setGripBleDevice(Configs.GRIPBLEDEVICE, bleDevice);
                String[] n = characteristic(gatt, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
                if (n != null) {
                    BleManager.getInstance().notify(bleDevice, n[0], n[1], new BleNotifyCallback() {
                        @Override
                        public void onNotifySuccess() {}

                        @Override
                        public void onNotifyFailure(BleException exception) {}

                        @Override
                        public void onCharacteristicChanged(byte[] data) {
                            if (data == null) return;
                            if (rope) onRopeData(data); else onGripData(data);
                        }
                    });
                }
                linkChanged(rope, true);
            }

            @Override
            public void onDisConnected(boolean isActive, BleDevice device, BluetoothGatt gatt, int status) {
                if (rope) ropeDevice = null; else gripDevice = null;
                linkChanged(rope, false);
            }
        });
    }

    private static int be16(byte[] d, int i) { return ((d[i] & 0xff) << 8) | (d[i + 1] & 0xff); }

    private static int le16(byte[] d, int i) { return (d[i] & 0xff) | ((d[i + 1] & 0xff) << 8); }

    /**
     * A frame from the grip trainer (values low byte first, as the app's grip commands send them):
     * 03 01 nL nH tL tH  a live reading, n squeezes in t seconds (GRIPDATA);
     * 03 06 nL nH tL tH  a session the trainer kept offline (kept in gripList);
     * 03 07              end of the offline sessions (GRIPLASTDATA, when any were kept);
     * 03 09              the trainer ended the session itself (UPLOADGRIPDATA).
     */
    public void onGripData(byte[] d) {
        if (d.length < 2 || d[0] != 0x03) return;
        if ((d[1] == 0x01 || d[1] == 0x06) && d.length >= 6) {
            int n = le16(d, 2), t = le16(d, 4);
            String pace = t == 0 ? "0" : String.valueOf(n * 60 / t);
            if (d[1] == 0x06) {
                gripList.add(new GripToolsBatchSaves(UserHelper.Companion.getUserSave().getYxUser().getUid(),
                        GripModelTypeEnum.OFFLINE.getType(), String.valueOf(n), 1, pace, String.valueOf(t), 1, 0, 0));
                return;
            }
            gripBean.setNum(String.valueOf(n));
            gripBean.setTime(String.valueOf(t));
            gripBean.setPace(pace);
            EventUtils.get(Configs.GRIPDATA, GripBean.class).post(gripBean);
        } else if (d[1] == 0x07) {
            if (!gripList.isEmpty()) EventUtils.get(Configs.GRIPLASTDATA, String.class).post("");
        } else if (d[1] == 0x09) {
            EventUtils.get(Configs.UPLOADGRIPDATA, String.class).post("");
        }
    }

    /**
     * A frame from the skipping rope (values high byte first, as the app's rope commands send them). The youth
     * rope (Configs.SKIPTYPE = YOUTHSKIP) speaks its own frames (YouthSkippingRope). Others:
     * 0B s nH nL tH tL  a reading: state s (0 jumping, 1 paused, 2 stopped), n jumps in t seconds; posted on
     *                   "skip_data_notify" as SkipDataItemModel 2 (paused 1), 4 (jumps), 5 (seconds), 6 (kcal,
     *                   kept in calorie) and, when stopped, 1;
     * 0C                the rope was tripped over: counted and kept in skippingRopeDetail;
     * 0D nH nL tH tL    a session the rope kept offline: added to isFriestNum/isFriestTime ("saveBatchs" event).
     */
    public void onRopeData(byte[] d) {
        if (Configs.YOUTHSKIP.equals(MMKVUtils.get(Configs.SKIPTYPE))) {
            YouthSkippingRope.get().onData(d);
            return;
        }
        if (d.length >= 6 && d[0] == 0x0B) {
            num = be16(d, 2);
            sportTime = be16(d, 4);
            calorie = ByteUtil.getKmMax1(sportTime == 0 ? 0 : num * 60 / sportTime, SaveUtils.getWeight(), sportTime);
            ropeItem(2, d[1] == 1 ? 1 : 0);
            ropeItem(4, num);
            ropeItem(5, sportTime);
            ropeItem(6, (int) calorie);
            if (d[1] == 2) ropeItem(1, 1);
        } else if (d.length >= 1 && d[0] == 0x0C) {
            tripWireNumber++;
            java.util.Map<String, Object> trip = new java.util.LinkedHashMap<>();
            trip.put("num", num);
            trip.put("sportTime", sportTime);
            skippingRopeDetail.add(trip);
        } else if (d.length >= 5 && d[0] == 0x0D) {
            isFriestNum += be16(d, 1);
            isFriestTime += be16(d, 3);
            EventUtils.get("saveBatchs", String.class).post("");
        }
    }

    private static void ropeItem(int type, int value) {
        EventBus.getDefault().post(new SkipDataItemModel(type, value), "skip_data_notify");
    }

    private void linkChanged(boolean rope, boolean connected) {
        if (rope) EventBus.getDefault().post(connected, "skip_ble_status_change");
        else EventUtils.get(Configs.GRIPSTATUSCHANGE, Boolean.class).post(connected);
    }

    /** {service uuid, characteristic uuid} of the first characteristic with the given property. */
    private static String[] characteristic(BluetoothGatt gatt, int property) {
        if (gatt == null) return null;
        for (BluetoothGattService s : gatt.getServices())
            for (BluetoothGattCharacteristic c : s.getCharacteristics())
                if ((c.getProperties() & property) > 0) return new String[]{s.getUuid().toString(), c.getUuid().toString()};
        return null;
    }

    /** Sends a command to the skipping rope. */
    public void sendCmd(byte[] data) {
        write(ropeDevice, data);
    }

    /** Sends a command to the grip trainer. */
    public void sendGripCmd(byte[] data) {
        write(gripDevice, data);
    }

    private void write(BleDevice device, byte[] data) {
        if (device == null || !BleManager.getInstance().isConnected(device)) return;
        String[] w = characteristic(BleManager.getInstance().getBluetoothGatt(device),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        if (w == null) return;
        BleManager.getInstance().write(device, w[0], w[1], data, false, false, 0, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {}

            @Override
            public void onWriteFailure(BleException exception) {}
        });
    }

    /** Drops the rope and grip links. */
    public void disConnect() {
        if (ropeDevice != null) BleManager.getInstance().disconnect(ropeDevice);
        if (gripDevice != null) BleManager.getInstance().disconnect(gripDevice);
        ropeDevice = null;
        gripDevice = null;
    }

    /** Searches the bound body-fat scale (UserHelper.scaleMac) with the current userModel and posts its readings. */
    public void bindingDevice() {
        String mac = UserHelper.Companion.getScaleMac();
        if (TextUtils.isEmpty(mac) || userModel == null) return;
        if (ppScale == null) {
            ProtocalFilterImpl filter = new ProtocalFilterImpl();
            filter.setPPProcessDateInterface((process, device) -> {
                if (isScale(device, mac)) EventBus.getDefault().post(process.getPpWeightKg(), "scale_data_notify");
            });
            filter.setPPLockDataInterface((body, device) -> {
                if (!isScale(device, mac)) return;
                EventBus.getDefault().post(new ScaleDataModel(body, device == null ? mac : device.getDeviceMac()), "scale_data_upload");
            });
            ppScale = new PPScale.Builder(this)
                    .setProtocalFilterImpl(filter)
                    .setBleOptions(new BleOptions.Builder().setFeaturesFlag(BleOptions.ScaleFeatures.FEATURES_NORMAL).setSearchTag(0).build())
                    .setUserModel(userModel)
                    .setBleStateInterface(new PPBleStateInterface() {
                        @Override
                        public void monitorBluetoothWorkState(PPBleWorkState state, PPDeviceModel device) {
                            scaleIsConnect = state == PPBleWorkState.PPBleWorkStateConnected;
                            EventBus.getDefault().post(scaleIsConnect, "scale_ble_status_change");
                        }

                        @Override
                        public void monitorBluetoothSwitchState(PPBleSwitchState state) {}
                    })
                    .build();
        }
        ppScale.startSearchBluetoothScaleWithMacAddressList(90 * 1000);
    }

    private static boolean isScale(PPDeviceModel device, String mac) {
        return device == null || device.getDeviceMac() == null || mac.equalsIgnoreCase(device.getDeviceMac());
    }

    /** Forgets the bound scale and stops searching it. */
    public void clearBind() {
        UserHelper.Companion.setScaleMac("");
        if (ppScale != null) {
            ppScale.stopSearch();
            ppScale.disConnect();
        }
        ppScale = null;
        scaleIsConnect = false;
    }

    /** The scale's offline readings have been uploaded; the scale client here keeps none, so nothing is left to forget. */
    public void deleteHistoryData() {
    }

    /** Keeps a finished rope session for the next batch upload (skip_update uploads batchSkippingRopes). */
    public void saveRope(SaveSkipParam param) {
        batchSkippingRopes.add(new BatchSkippingRopess(new ArrayList<>(skippingRopeDetail), param));
        skippingRopeDetail.clear();
        upLx = true;
    }
}
