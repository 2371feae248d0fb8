/*
 * Binds a Bluetooth fitness device, picked from a scan list, to the user's account, and may then
 * send the user to a firmware upgrade screen. The list fragment reports the pick through onChoose.
 * Rope-skipping and rocking-ring types are added at once through the presenter; other types open a
 * BLE link and go on in onBleEvent once services are discovered. From there, a device flagged for
 * firmware mode is bound and upgraded straight away; any other device first asks for its firmware
 * version and battery, with a 5 s timeout, and is bound when onGetFWBatterySuccess fires. The
 * server reply, plus the kcal query for smart dumbbells, then either starts DfuActivity or
 * finishes with a success toast. mChooseDevice, fwBatteryEvent and upgradeVo carry state between
 * these callbacks, so each one must be set before a later callback reads it.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.event.GripsDataEvent;
import com.obmevia.sdk.event.GripsStatusEvent;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.iugc.IUGCserService;
import com.obmevia.sdk.http.model.dumbbell.GripAndUpgradeInfoModel;
import com.obmevia.sdk.http.model.iugc.GripInfoBean;
import com.obmevia.sdk.http.observable_creator.DeviceObservable;
import com.obmevia.sdk.http.response.UpgradeVo;
import com.obmevia.sdk.list.ui.BaseActivity;
import com.obmevia.sdk.list.ui.RequestCode;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.device.FWUpgradeModel;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.service.bleservice.ScanRecordData;
import com.obmevia.sdk.service.bleservice.api.GripApi;
import com.obmevia.sdk.sharepre.RockingRingPreferencesStore;
import com.obmevia.sdk.sharepre.RopeSkippingPreferencesStore;
import com.obmevia.sdk.utils.AppManager;
import com.obmevia.sdk.utils.MacUtils;
import com.obmevia.sdk.utils.NetworkProcessingDialog;
import com.obmevia.sdk.utils.ToastUtil;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Is the listener its own search fragment calls back, and an EventBus subscriber for BLE status,
 * battery and firmware events between onCreate and onDestroy.
 */
public class BindDevicesActivity extends BaseActivity implements BindDevSearchDeviceShowListFragment.OnDeviceChooseListener {

    private static final String TAG = BindDevicesActivity.class.getSimpleName();

    ImageView toolbar_menu;

    /**
     * Intent extra key: start writes the bind type under it and onCreate reads it back.
     */
    private static final String TYPE_KEY = "d_t_key";

    /**
     * Fragment now in R.id.container; showFragment removes it before adding the next one, so the
     * container holds a single fragment.
     */
    private Fragment  mCurFragment;
    private BindDevBTPairedFragment mPairedFragment;
    private BindDevSearchDeviceShowListFragment mBindFragment;
    /**
     * A DeviceSetType code that picks the branch taken in onChoose, onBleEvent, onAddSuccess,
     * bindGripAndUpgrade and onNext.
     */
    private int mBindType;
    /**
     * Created on the first showProgressDialog call and reused after that.
     */
    private NetworkProcessingDialog mNetworkProcessingDialog;

    private AddGripPresenter mAddGripPresenter;

    /**
     * Device from the latest onChoose; the BLE, battery and HTTP callbacks read it later, so it
     * has to be set before the connection events arrive.
     */
    private BlueDevice mChooseDevice;

    // 获取固件版本号和电池电量handler
    private Handler mGetFWHandler = new Handler();

    /**
     * Request code matched in onActivityResult.
     */
    public static final int REQUEST_SCAN_QRCODE = 10004;

    public static void start(Context context, int bindType) {
        Intent intent = new Intent(context, BindDevicesActivity.class);
        intent.putExtra(TYPE_KEY, bindType);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.device_activity_heart_ring_bind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Log.e("xing", "BindDevicesActivity  onCreate");

        // Falls back to SMART_DUMBBELL when the caller passed no type.
        mBindType = getIntent().getIntExtra(TYPE_KEY, DeviceSetType.SMART_DUMBBELL.getType());
        // The mAddGripView field initializer has already run when the activity was built, so the
        // presenter gets a non-null view here.
        mAddGripPresenter = new AddGripPresenter(this, mAddGripView);
        // Binds toolbar_menu before initFrameLayout calls showFragment, which may change its
        // visibility.
        initView();
        initFrameLayout();
    }

    private void initView() {

        toolbar_menu = findViewById(R.id.toolbar_menu);

        setToolbarTitle(R.string.scanning);

        // The scan icon is shown only for MOVE_IT; every other bind type hides it.
        toolbar_menu.setVisibility(mBindType == DeviceSetType.MOVE_IT.getType() ? View.VISIBLE : View.GONE);
        toolbar_menu.setImageResource(R.mipmap.scan_red_ico);

        toolbar_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initFrameLayout() {

        // The list fragment gets the bind type, and this activity becomes its choose listener.
        mBindFragment = BindDevSearchDeviceShowListFragment.newInstance(mBindType);
        mBindFragment.setOnDeviceChooseListener(this);
        showFragment(mBindFragment);
    }


    @Override
    public void onChoose(BlueDevice device) {
        // Clears the battery reply from any earlier device, so the timeout runnable and
        // bindGripAndUpgrade do not reuse it.
        fwBatteryEvent = null; // 复位
        mChooseDevice = device;
        // A null device or an empty address does nothing: no dialog appears and nothing connects.
        if (null != device) {
            String address = device.getAddress();
            if (!TextUtils.isEmpty(address)) {
                if (null != mAddGripView) {
                    mAddGripView.showProgressDialog();
                }
                // These types are bound by MAC and name alone with no BLE link; all other types
                // connect first and go on in onBleEvent.
                if (mBindType == DeviceSetType.ROPE_SKIPPING.getType() || mBindType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
                    mAddGripPresenter.addGrip(mChooseDevice.getAddress(), mChooseDevice.getName(), mBindType);
                } else if (mBindType == DeviceSetType.ROCKING_RING.getType()) {
                    mAddGripPresenter.addGrip(mChooseDevice.getAddress(), mChooseDevice.getName(), mBindType);
                } else {
                    MoveITBLEManager.getInstance().connect(address);
                }
            }
        }
    }

    private void showFragment(Fragment fragment) {
        if (null != mCurFragment) {
            // commitAllowingStateLoss lets the swap go ahead after state is saved, at the cost of
            // losing it if the activity is later restored.
            getSupportFragmentManager().beginTransaction().remove(mCurFragment).commitAllowingStateLoss();
        }
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitAllowingStateLoss();
        mCurFragment = fragment;

        // Title and toolbar parts depend on which fragment was just shown; any other fragment
        // leaves them as they were.
        if (null != mBindFragment && fragment == mBindFragment) {
            setToolbarTitle(R.string.scanning);
        } else if (null != mPairedFragment && fragment == mPairedFragment) {
            setToolbarTitle(null);
            toolbar_menu.setVisibility(View.GONE);
            mToolbarLine.setVisibility(View.GONE);
        }
    }


    /**
     * Ends the flow: closes this screen and shows the bind-success toast.
     */
    private void showPairedSuccessFragment(int type) {
        finish();
        ToastUtil.show("设备绑定成功");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN_QRCODE) {
            if (resultCode == 0 && data != null) {
            } else if (resultCode == RESULT_OK && data != null) {
                Bundle b = data.getExtras();
                String pattern = "http://devices\\.example/download\\?SN=(.*)$";
                Pattern p = Pattern.compile(pattern);
            }
        }

    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, so the toast, fragment and dialog calls
     * below run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleEvent(GripsStatusEvent event) {
        if (null != event && null != event.moveITBLEStatus) {
            // Services discovered means the link can carry commands, so binding or the firmware
            // query starts here.
            if (event.moveITBLEStatus == MoveITBLEManager.MoveITBLEStatus.SERVICES_DISCOVERED) {

                if (mBindType == DeviceSetType.SMART_DUMBBELL.getType() || mBindType == DeviceSetType.HULA_HOOP.getType() || mBindType == DeviceSetType.MEN_DUMBBELL.getType()) {
                } else {

                }

                // MOVE_IT is bound over the open link through the presenter; it never queries
                // firmware or battery.
                if (mBindType == DeviceSetType.MOVE_IT.getType()) {
                    mAddGripPresenter.addGrip(mChooseDevice.getAddress(), mChooseDevice.getName(), mBindType);
                } else {
                    if (mChooseDevice != null && mChooseDevice.getScanRecordData() != null) {
                        // The scan record says the device is in firmware mode: the link is dropped
                        // and the bind-and-upgrade request is sent now, with fwBatteryEvent still
                        // null.
                        if (mChooseDevice.getScanRecordData().isFwFlag()) {
                            if (BuildConfig.DEBUG) Log.e(TAG, "isFWFlag = true call bindGripAndUpgrade()");
                            MoveITBLEManager.getInstance().disconnect();
                            bindGripAndUpgrade(mChooseDevice);
                        } else {
                            // Arms a 5000 ms timeout; the runnable is never removed, and it only
                            // acts if fwBatteryEvent is still null when it fires.
                            mGetFWHandler.postDelayed(runnable, 5000);
                            // getFWVerAndBatteryInfo()
                            if (!AppManager.getAppManager().hasActivity(GripsManagerActivity.class)) {
                                if (BuildConfig.DEBUG) Log.e(TAG, "no GripsManagerActivity");
                                GripApi.getFWVerAndBatteryInfo();
                            }
                            if (BuildConfig.DEBUG) Log.e(TAG,"getFWVerAndBatteryInfo");
                        }
                    }
                }
            }
            else if (event.moveITBLEStatus == MoveITBLEManager.MoveITBLEStatus.CONNECT_FAILED || event.moveITBLEStatus == MoveITBLEManager.MoveITBLEStatus.DISCONNECTED) {

                // The connection-failed toast appears only while the search list is the fragment
                // on screen; the dialog is hidden either way.
                if (mCurFragment instanceof BindDevSearchDeviceShowListFragment && null != mBindFragment) {
                    ToastUtil.show(R.string.connect_bluetooth_failed);
                }
                if (null != mAddGripView) {
                    mAddGripView.hideProgressDialog();
                }
            } else if (event.moveITBLEStatus == MoveITBLEManager.MoveITBLEStatus.STATE_OFF) {
                ToastUtil.show(R.string.ble_disconnected);
                // Adapter switched off: the search fragment is told through onBleOff, but only
                // while it is on screen.
                if (mCurFragment instanceof BindDevSearchDeviceShowListFragment && null != mBindFragment) {
                    mBindFragment.onBleOff();
                }
                if (null != mAddGripView) {
                    mAddGripView.hideProgressDialog();
                }
            } else if (event.moveITBLEStatus == MoveITBLEManager.MoveITBLEStatus.STATE_ON) {
                if (null != mAddGripView) {
                    mAddGripView.hideProgressDialog();
                }
                // Adapter switched back on: the search fragment is told through onBleOn if it is
                // on screen.
                if (mCurFragment instanceof BindDevSearchDeviceShowListFragment && null != mBindFragment) {
                    mBindFragment.onBleOn();
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops status and battery events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Drops any link this screen opened, so the device is not left connected after it closes.
        MoveITBLEManager.getInstance().disconnect();
        // Dismisses the dialog so it does not outlive its window.
        if (null != mAddGripView) {
            mAddGripView.hideProgressDialog();
        }
    }


    /**
     * Presenter callbacks: they show and hide the bind dialog, report errors, and on success save
     * the device MAC for its type.
     */
    private IAddGripView mAddGripView = new IAddGripView() {
        @Override
        public void onAddSuccess(int type, Grip grip) {
            // Each bind type saves the MAC in its own store; types not listed here, such as
            // HULA_HOOP or MEN_DUMBBELL, save nothing here and still finish.
            if (mBindType == DeviceSetType.MOVE_IT.getType()) {
                UserInfoCache.getInstance().setGripsMac(grip.getMac());
            } else if (mBindType == DeviceSetType.SMART_DUMBBELL.getType()) {
                UserInfoCache.getInstance().setChooseDumbbellMac(grip.getMac());
            } else if (mBindType == DeviceSetType.ROPE_SKIPPING.getType()) {
                RopeSkippingPreferencesStore.setChooseMac(grip.getMac());
            } else if (mBindType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
                RopeSkippingPreferencesStore.setChooseAGMac(grip.getMac());
            } else if (mBindType == DeviceSetType.ROCKING_RING.getType()) {
                RockingRingPreferencesStore.setRockingRinChooseMac(grip.getMac());
            }
            showPairedSuccessFragment(mBindType);
        }

        @Override
        public void showProgressDialog() {
            // Built once and made non-cancelable, so the user cannot dismiss it while a bind is
            // running; later calls just show it again.
            if (null == mNetworkProcessingDialog) {
                if (null != BindDevicesActivity.this) {
                    mNetworkProcessingDialog = NetworkProcessingDialog.createDialog(BindDevicesActivity.this, R.string.bind_device);
                    mNetworkProcessingDialog.setCancelable(false);
                }
            }
            if (null != mNetworkProcessingDialog) {
                mNetworkProcessingDialog.show();
            }
        }

        @Override
        public void hideProgressDialog() {
            if (null != mNetworkProcessingDialog) {
                mNetworkProcessingDialog.dismiss();
            }
        }

        @Override
        public void showError(RequestCode code, ErrCode errCode, Object... e) {
            // The error code turns itself into a message using this activity as context.
            ToastUtil.show(errCode.Msg(BindDevicesActivity.this));
        }
    };

    /**
     * Battery-query timeout posted from onBleEvent: if no battery event has arrived, it drops the
     * link, hides the dialog and shows a failure toast.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            if (null == fwBatteryEvent) {
                MoveITBLEManager.getInstance().disconnect();
                if (null != mAddGripView) {
                    mAddGripView.hideProgressDialog();
                }
                // 超时未收到固件信息：dialog消失，提示获取信息失败
                ToastUtil.show(R.string.ble_get_info_failed);
            }
        }
    };

    /**
     * 绑定设备+升级
     */
    private void bindGripAndUpgrade(BlueDevice device) {
        if (device != null && device.getScanRecordData() != null) {
            // Arguments depend on the scan record. MEN_DUMBBELL with an adjustable flag is sent as
            // MEN_DUMBBELL_V2. In firmware mode the MAC comes from MacUtils.getBleDevMac(address),
            // the raw address goes second, and version and area are empty. Otherwise the address
            // is the MAC, the second value is empty, and version and area come from the scan
            // record.
            rx.Observable<HttpResponse<GripAndUpgradeInfoModel>> observable = DeviceObservable.bindGripAndUpgrade(BindDevicesActivity.this,
                    mBindType == DeviceSetType.MEN_DUMBBELL.getType() && device.getScanRecordData().isAdjustableDumbbell() ? DeviceSetType.MEN_DUMBBELL_V2.getType() : mBindType,
                    device.getScanRecordData().isFwFlag() ? MacUtils.getBleDevMac(device.getAddress()) : device.getAddress(),
                    device.getScanRecordData().isFwFlag() ? device.getAddress() : "",
                    device.getName(),
                    device.getScanRecordData().isFwFlag() ? "" : device.getScanRecordData().getVersion(),
                    device.getScanRecordData().isFwFlag() ? "" : ScanRecordData.getAreaStrByCode(device.getScanRecordData().getDeviceCountryCode()),
                    fwBatteryEvent);
            // The request runs on the IO scheduler and its callbacks run on the main thread, which
            // they need for dialog and activity calls.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<HttpResponse<GripAndUpgradeInfoModel>>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (null != mAddGripView) {
                                mAddGripView.hideProgressDialog();
                            }
                            // On failure the link is dropped and the dialog hidden, but the
                            // activity stays open so another device can be picked.
                            MoveITBLEManager.getInstance().disconnect();
                        }

                        @Override
                        public void onNext(HttpResponse<GripAndUpgradeInfoModel> response) {
                            Log.e("xing", "http onNext ");
                            // The link is dropped before the next step; DFU is given only the
                            // address through FWUpgradeModel.
                            MoveITBLEManager.getInstance().disconnect();
                            // A reply without data or upgrade info is treated as a finished bind:
                            // the dialog closes and the activity finishes.
                            if (null != response && null != response.getData() && null != response.getData().getUpgradeVo()) {
                                // Kept in a field because queryKcal, which runs later, reads it
                                // again.
                                upgradeVo = response.getData().getUpgradeVo();
                                // 智能哑铃先查kcal，再决定跳转
                                if (mBindType == DeviceSetType.SMART_DUMBBELL.getType()) {
                                    // Smart dumbbells leave the choice to queryKcal, using the MAC
                                    // the server returned; the dialog stays open until that call
                                    // answers.
                                    queryKcal(response.getData().getGripVo().getMac(), device);
                                } else {
                                    if (null != mAddGripView) {
                                        mAddGripView.hideProgressDialog();
                                    }
                                    // fw
                                    if (VirgoApp.isTest) {
                                        device.getScanRecordData().fwFlag = true;
                                    }
                                    // In this branch isFwFlag is true, so the area and version
                                    // ternaries below both give empty strings.
                                    if (device.getScanRecordData().isFwFlag()) { // fw
                                        upgradeVo.setFwFlag(true);
                                        FWUpgradeModel model = new FWUpgradeModel(mBindType, mChooseDevice.getAddress(), upgradeVo,
                                                device.getScanRecordData().isFwFlag() ? "" : ScanRecordData.getAreaStrByCode(device.getScanRecordData().getDeviceCountryCode()),
                                                device.getScanRecordData().isFwFlag() ? "" : device.getScanRecordData().getVersion());
                                        DfuActivity.start(BindDevicesActivity.this, model);
                                    } else {
                                        // battery
                                        if (fwBatteryEvent != null && fwBatteryEvent.fWVerAndBatteryInfoData != null) {
                                            int battery = fwBatteryEvent.fWVerAndBatteryInfoData.dumbellBattery;
                                            if (BuildConfig.DEBUG) Log.e(TAG, "battery = " + battery);
                                            if (battery >= 40) {
                                                // Firmware mode is off here, so area and version are
                                                // read from the chosen device's scan record.
                                                FWUpgradeModel model = new FWUpgradeModel(mBindType, mChooseDevice.getAddress(), upgradeVo,
                                                        mChooseDevice.getScanRecordData().isFwFlag() ? "" : ScanRecordData.getAreaStrByCode(mChooseDevice.getScanRecordData().getDeviceCountryCode()),
                                                        mChooseDevice.getScanRecordData().isFwFlag() ? "" : mChooseDevice.getScanRecordData().getVersion());
                                                DfuActivity.start(BindDevicesActivity.this, model);
                                            } else {
                                                Log.e("xing", "http showPairedSuccessFragment ");
                                                showPairedSuccessFragment(mBindType);
                                            }
                                        } else {
                                            Log.e("xing", "http showPairedSuccessFragment ");
                                            showPairedSuccessFragment(mBindType);
                                        }

                                    }
                                }
                            } else {
                                if (null != mAddGripView) {
                                    mAddGripView.hideProgressDialog();
                                }
                                showPairedSuccessFragment(mBindType);
                            }
                        }
                    });
        } else {
            // Without a device or scan record nothing is sent; only the dialog is hidden.
            if (null != mAddGripView) {
                mAddGripView.hideProgressDialog();
            }
        }
    }


    /**
     * 查kcal
     *
     * @param mac 设备mac
     */
    private void queryKcal(String mac, BlueDevice device) {
        Log.e("xing", "queryKcal mac = " + mac);
        // Asks the server for the grip's settings by MAC; its calorie flag decides whether the
        // upgrade step is offered at all.
        RetrofitUtil.getInstance().getProxy(IUGCserService.class).getGripInfo(mac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<GripInfoBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("xing", "onError e = " + e.getMessage());
                        if (null != mAddGripView) {
                            mAddGripView.hideProgressDialog();
                        }
                        // On failure a load-failed toast appears and the activity stays open.
                        ToastUtil.show(R.string.load, R.string.failure);
                    }

                    @Override
                    public void onNext(HttpResponse<GripInfoBean> data) {
                        if (null != mAddGripView) {
                            mAddGripView.hideProgressDialog();
                        }
                        // Only a calorie-view value of exactly 1 goes on to the upgrade check; any
                        // other value finishes as a plain bind.
                        boolean isShowDeviceKcal = data.getData().getCalorieView() == 1;
                        Log.e("xing", "onNext isShowDeviceKcal = " + isShowDeviceKcal);
                        if (isShowDeviceKcal) {
                            // fw
                            Log.e("xing", "http blueDevice.getScanRecordData().isFwFlag() = " + device.getScanRecordData().isFwFlag());
                            // From here on the choice is the same as in bindGripAndUpgrade:
                            // firmware mode goes to DFU, and otherwise battery must be at least
                            // 40.
                            if (device.getScanRecordData().isFwFlag()) { // fw
                                upgradeVo.setFwFlag(true);
                                FWUpgradeModel fwUpgradeModel = new FWUpgradeModel(mBindType, mChooseDevice.getAddress(), upgradeVo,
                                        device.getScanRecordData().isFwFlag() ? "" : ScanRecordData.getAreaStrByCode(device.getScanRecordData().getDeviceCountryCode()),
                                        device.getScanRecordData().isFwFlag() ? "" : device.getScanRecordData().getVersion());
                                DfuActivity.start(BindDevicesActivity.this, fwUpgradeModel);
                            } else {
                                // battery
                                if (fwBatteryEvent != null && fwBatteryEvent.fWVerAndBatteryInfoData != null) {
                                    int battery = fwBatteryEvent.fWVerAndBatteryInfoData.dumbellBattery;
                                    if (BuildConfig.DEBUG) Log.e(TAG, "battery = " + battery);
                                    if (battery >= 40) {
                                        FWUpgradeModel fwUpgradeModel = new FWUpgradeModel(mBindType, mChooseDevice.getAddress(), upgradeVo,
                                                mChooseDevice.getScanRecordData().isFwFlag() ? "" : ScanRecordData.getAreaStrByCode(mChooseDevice.getScanRecordData().getDeviceCountryCode()),
                                                mChooseDevice.getScanRecordData().isFwFlag() ? "" : mChooseDevice.getScanRecordData().getVersion());
                                        DfuActivity.start(BindDevicesActivity.this, fwUpgradeModel);
                                    } else {
                                        Log.e("xing", "http showPairedSuccessFragment ");
                                        showPairedSuccessFragment(mBindType);
                                    }
                                } else {
                                    Log.e("xing", "http showPairedSuccessFragment ");
                                    showPairedSuccessFragment(mBindType);
                                }
                            }
                        } else {
                            Log.e("xing", "http showPairedSuccessFragment ");
                            showPairedSuccessFragment(mBindType);
                        }
                    }
                });
    }

    //---------------------------获取电池电量
    private GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent fwBatteryEvent;
    /**
     * Upgrade info from the last bind reply; it is changed in place with setFwFlag before DFU
     * starts.
     */
    private UpgradeVo upgradeVo;

    /**
     * Battery reply: the link is dropped and the event stored, which also makes the pending
     * timeout do nothing. The bind is sent unless the device is in firmware mode, since that path
     * already sent it. A null mChooseDevice still reaches bindGripAndUpgrade, which then just
     * hides the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetFWBatterySuccess(GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent event) {
        MoveITBLEManager.getInstance().disconnect();
        fwBatteryEvent = event;
        if (null == mChooseDevice || mChooseDevice.getScanRecordData() == null || !(mChooseDevice.getScanRecordData().isFwFlag())) {
            bindGripAndUpgrade(mChooseDevice);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDumbbellFWCancelSucces(Event.DumbbellFWCancelEvent event) {
        if(BuildConfig.DEBUG) Log.e("BleConnectFragment", "onDumbbellFWCancelSucces ---- ");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDumbbellFWUpgradeSucces(Event.DumbbellFWUpgradeSuccessEvent event) {
        if (mChooseDevice != null && mChooseDevice.getScanRecordData() != null) {
            GripsManagerActivity gripsManagerActivity = (GripsManagerActivity) AppManager.getAppManager().getActivity(GripsManagerActivity.class);
            if(gripsManagerActivity == null || !gripsManagerActivity.hasScanRecordData(event.mac)) {
                new DfuManager(this, mBindType).updateDB(event);
            }
        }
        finish();
    }


}
