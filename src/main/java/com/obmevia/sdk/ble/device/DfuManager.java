/*
 * Asks the server whether a dumbbell firmware upgrade exists, launches DfuActivity when one
 * applies, and updates stored grips after a successful upgrade. queryDumbbellFWUpgradeInfo stores
 * the returned UpgradeVo in a field that fwUpgrade reads, so until a query has answered, fwUpgrade
 * only shows a toast. Devices whose scan record has the firmware flag go straight to DfuActivity
 * from the query result. Other devices go through fwUpgrade's version check, either right away or
 * on a later call.
 */
package com.obmevia.sdk.ble.device;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.R;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.observable_creator.DeviceObservable;
import com.obmevia.sdk.http.response.UpgradeVo;
import com.obmevia.sdk.http.response.UpgradingVo;
import com.obmevia.sdk.model.device.FWUpgradeModel;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.service.bleservice.ScanRecordData;
import com.obmevia.sdk.sharepre.HoolaHoopPreferencesStore;
import com.obmevia.sdk.sharepre.MenDumbbellPreferencesStore;
import com.obmevia.sdk.utils.MacUtils;
import com.obmevia.sdk.utils.ToastUtil;
import com.obmevia.sdk.utils.VersionUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DfuManager {
    private Context mContext;
    private int mDeviceType;
    /**
     * Result of the latest query. It is reset to null on each response, so null means no upgrade
     * was offered or no query has answered yet.
     */
    private UpgradeVo upgradeVo;

    public DfuManager(Context context, int deviceType) {
        this.mContext = context;
        this.mDeviceType = deviceType;
    }

    public UpgradeVo getUpgradeVo() {
        return upgradeVo;
    }

    /**
     * 哑铃固件升级查询
     *
     * @param immediately 是否立即进行升级
     */
    public void queryDumbbellFWUpgradeInfo(final boolean immediately, final String mac, final ScanRecordData scanRecordData, final BluetoothDevice device, final DfuListener<UpgradingVo> callback) {
        // Flagged devices are queried by address only, with empty area and version; other devices
        // by area and version, with an empty address. Debug builds send the fixed version 1.0.3
        // instead of the scanned one. mac and device are dereferenced only for flagged records.
        if(scanRecordData == null ) return;
        String area = scanRecordData.isFwFlag() ? "" : ScanRecordData.getAreaStrByCode(scanRecordData.getDeviceCountryCode());
        String version =scanRecordData.isFwFlag() ? "" : BuildConfig.DEBUG ? "1.0.3" : scanRecordData.getVersion();
        // When mac differs from the device's own address, the temporary address derived from mac
        // is sent instead.
        String macValue = scanRecordData.isFwFlag() ?
                (mac.equals(device.getAddress()) ? device.getAddress() : MacUtils.getBleDevTempMac(mac)) : "";
        DeviceObservable.queryDumbbellFWUpgradeInfo(area, version, macValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<UpgradingVo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(callback != null) callback.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        if(callback != null) callback.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(callback != null) callback.onError(e);
                    }

                    @Override
                    public void onNext(HttpResponse<UpgradingVo> response) {
                        // The response data is passed on before it is examined; an UpgradeVo
                        // inside it means an upgrade is available.
                        if(callback != null) callback.onNext(response.getData());
                        upgradeVo = null;
                        if(response != null && response.getData() != null && response.getData().getUpgradeVo() != null) {
                            upgradeVo = response.getData().getUpgradeVo();
                          // A flagged device opens the upgrade screen at once with its own
                          // address, an empty area and an empty previous version, whatever
                          // immediately says.
                          if(scanRecordData.isFwFlag()){
                              upgradeVo.setFwFlag(true);
                              FWUpgradeModel fwUpgradeModel = new FWUpgradeModel(mDeviceType,device.getAddress(),upgradeVo,"","");
                              DfuActivity.start(mContext, fwUpgradeModel);
                          }else{
                              if(immediately) {
                                  fwUpgrade(mac, scanRecordData, callback);
                              }
                          }
                        }else{//已经是最新版本
                            if(callback != null) callback.onNewestVer();
                        }
                    }
                });
    }

    /**
     * 升级
     */
    public void fwUpgrade(String mac, ScanRecordData scanRecordData, DfuListener<UpgradingVo> callback) {
        if(scanRecordData == null){
            ToastUtil.show(R.string.please_sync_first_then_upgrade);
            return;
        }
        if (upgradeVo == null) {
            ToastUtil.show(R.string.newest_ver);
            return;
        }

        try {
            // The version rule depends on the build: debug accepts an equal version, release needs
            // the scanned version to be strictly lower. With 1.0.3 on the device and 1.0.3 as the
            // latest, debug starts the upgrade and release reports onNewestVer.
            if (BuildConfig.DEBUG) {
                if (VersionUtils.compareVersion(scanRecordData.getVersion(), upgradeVo.getLatestVersion()) <= 0) {
                    //低于或等于最新版本才允许升级
                    if (!TextUtils.isEmpty(mac)) {
                        MoveITBLEManager.getInstance().disconnect();
                        FWUpgradeModel fwUpgradeModel = new FWUpgradeModel(mDeviceType, mac, upgradeVo,ScanRecordData.getAreaStrByCode(scanRecordData.getDeviceCountryCode()),scanRecordData.getVersion());
                        DfuActivity.start(mContext, fwUpgradeModel);
                    }
                } else {
                    if(callback != null) callback.onNewestVer();
                }
            } else {
                if (VersionUtils.compareVersion(scanRecordData.getVersion(), upgradeVo.getLatestVersion()) < 0) {
                    //低于最新版本才允许升级
                    if (!TextUtils.isEmpty(mac)) {
                        // The current BLE connection is closed before the upgrade screen opens; an
                        // empty mac skips both without any callback.
                        MoveITBLEManager.getInstance().disconnect();
                        FWUpgradeModel fwUpgradeModel = new FWUpgradeModel(mDeviceType, mac, upgradeVo, ScanRecordData.getAreaStrByCode(scanRecordData.getDeviceCountryCode()), scanRecordData.getVersion());
                        DfuActivity.start(mContext, fwUpgradeModel);
                    }
                } else {
                    if(callback != null) callback.onNewestVer();
                }
            }
        } catch (Exception e) {
            // Any exception from the comparison or the launch is reported through onError.
            e.printStackTrace();
            if(callback != null) callback.onError(e);
        }
    }

    /**
     * Returns null when there is no context or the event has no UpgradeVo; otherwise it returns
     * the dao it used, even when the table is empty.
     */
    public GripDao updateDB(Event.DumbbellFWUpgradeSuccessEvent event) {
        if(mContext == null || event.upgradeVo == null){
            return null;
        }
        GripDao mDao = new GripDao(mContext);
        List<Grip> allGrips = mDao.getAll();

        if(allGrips == null || allGrips.isEmpty()){
            return mDao;
        }

        // With the flag set, the grip saved under the temporary address is re-keyed to the real
        // address with the new version, and a grip already under the real address gets the new
        // version.
        if (event.upgradeVo.isFwFlag()) {
            for (Grip grip : allGrips) {
                if (grip.getMac().equals(event.tempMac)) {
                    grip.setMac(event.mac);
                    grip.setVersion(event.version);
                    mDao.delete(event.tempMac);
                    mDao.save(grip);
                }
                if (grip.getMac().equals(event.mac)) {
                    grip.setVersion(event.version);
                    mDao.save(grip);
                }
            }

            // The chosen device in each of the three preference stores is switched from the
            // temporary to the real address, so the selections keep pointing at the upgraded grip.
            if (UserInfoCache.getInstance().getChooseDumbbellMac().equals(event.tempMac)) {
                UserInfoCache.getInstance().setChooseDumbbellMac(event.mac);
            }

            if (HoolaHoopPreferencesStore.getChooseMac().equals(event.tempMac)) {
                HoolaHoopPreferencesStore.setChooseMac(event.mac);
            }

            if (MenDumbbellPreferencesStore.getMenDumbbellChooseMac().equals(event.tempMac)) {
                MenDumbbellPreferencesStore.setMenDumbbellChooseMac(event.mac);
            }
        } else {

            // Without the flag, only the version of the grip matching event.mac changes.
            for (Grip grip : allGrips) {
                if (grip.getMac().equals(event.mac)) {
                    grip.setVersion(event.version);
                    mDao.save(grip);
                }
            }
        }
        return mDao;
    }
}
