/*
 * Runs a firmware upgrade as three screens in one container: prepare, processing and success. It
 * opens on the processing screen when the upgrade is forced, otherwise on the prepare screen,
 * whose upgrade button switches to processing. Each processing result is recorded on the server. A
 * success also switches to the success screen and posts an upgrade event, and that screen's OK
 * button posts another event and closes the activity. If recording a failure fails, a retry dialog
 * appears; if recording a success fails, the record is stored locally instead.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.device.IGripService;
import com.obmevia.sdk.http.response.UpgradeVo;
import com.obmevia.sdk.list.ui.BaseActivity;
import com.obmevia.sdk.model.device.FWUpgradeModel;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.sharepre.SystParamsPreferencesStore;
import com.obmevia.sdk.utils.MacUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DfuActivity extends BaseActivity {

    private static final String KEY_INFO = "key_info";
    private static final String KEY_MAC = "key_mac";
    private static final String KEY_DEVICETYPE = "key_deviceType";
    private static final String KEY_START_TO_PROCESSING = "key_start_to_processing";
    private DfuPrepareFragment prepareFragment;
    private DfuProcessingFragment processingFragment;
    private DfuSuccessFragment successFragment;
    UpgradeVo upgradeVo;
    boolean startToProcessing;

    String mac;
    int deviceType;
    FWUpgradeModel fwUpgradeModel;

    /**
     * The model is the only input. onCreate reads the mac, device type and UpgradeVo from it and
     * dereferences them, so it must not be null.
     */
    public static void start(Context context, FWUpgradeModel fwUpgradeModel){
        if(context != null) {
            context.startActivity(new Intent(context, DfuActivity.class).putExtra(KEY_INFO, fwUpgradeModel));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the display on while this activity is shown, so the screen does not sleep during
        // the upgrade.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        // Reads the model passed by start(); a forced update skips the prepare screen.
        fwUpgradeModel = (FWUpgradeModel) getIntent().getSerializableExtra(KEY_INFO);
        upgradeVo = fwUpgradeModel.upgradeVo;
        startToProcessing = upgradeVo.isForceUpdate();
        mac = fwUpgradeModel.mac;
        deviceType = fwUpgradeModel.deviceType;

        Log.e("devlog","http DfuActivity onCreate ");
        Log.e("devlog","http DfuActivity startToProcessing = "+ startToProcessing);

        curFrg = null;
        // After recreation the fragment manager restores whichever screen was showing. That
        // fragment is reused so no second copy is added, and only the other two are built fresh.
        // Callbacks are set on every creation because they are not part of the saved state.
        Fragment restored = savedInstanceState == null ? null : getSupportFragmentManager().findFragmentById(R.id.frameContainer);
        prepareFragment = restored instanceof DfuPrepareFragment ? (DfuPrepareFragment) restored : DfuPrepareFragment.newInstance(deviceType, upgradeVo);
        prepareFragment.setCallback(new DfuPrepareFragment.DfuPrepareFragmentCallback() {
            @Override
            public void onUpgradeClicke() {
                curFrg = processingFragment;
                getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, processingFragment).commitAllowingStateLoss();
            }
        });
        processingFragment = restored instanceof DfuProcessingFragment ? (DfuProcessingFragment) restored : DfuProcessingFragment.newInstance(mac, upgradeVo);
        processingFragment.setCallback(new DfuProcessingFragment.DfuProcessingFragmentCallback() {
            @Override
            public void onUpgradeProcess(boolean stateIsSuccess) {
                // The event gets the address pair in an order that depends on isFwFlag. With the
                // flag, the derived BLE address comes first and the given mac second; without it,
                // the given mac comes first and the derived temporary address second.
                if(stateIsSuccess){
                    //升级成功，记录升级历史（升级成功）
                    recordUpgradeProcess(true);
                    curFrg = successFragment;
                    getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, successFragment).commitAllowingStateLoss();
                    if(upgradeVo.isFwFlag()) {
                        EventBus.getDefault().post(new Event.DumbbellFWUpgradeSuccessEvent(MacUtils.getBleDevMac(mac), mac, upgradeVo.getLatestVersion(),upgradeVo));
                    } else {
                        EventBus.getDefault().post(new Event.DumbbellFWUpgradeSuccessEvent(mac, MacUtils.getBleDevTempMac(mac), upgradeVo.getLatestVersion(),upgradeVo));
                    }
                } else {
                    //升级失败，记录升级历史（升级失败）
                    recordUpgradeProcess(false);
                }
            }
        });

        successFragment = restored instanceof DfuSuccessFragment ? (DfuSuccessFragment) restored : DfuSuccessFragment.newInstance(upgradeVo == null ? "" : upgradeVo.getLatestVersion());
        successFragment.setCallback(new DfuSuccessFragment.DfuSuccessFragmentCallback() {
            @Override
            public void onOkClicke() {
                EventBus.getDefault().post(new Event.DumbbellFWOKClickedEvent());
                finish();
            }
        });

        // Only a first creation adds a fragment; a restored one is already attached.
        if(restored != null){
            curFrg = restored;
        } else if(startToProcessing){
            curFrg = processingFragment;
        } else {
            curFrg = prepareFragment;
        }
        if(restored == null) {
            getSupportFragmentManager().beginTransaction().add( R.id.frameContainer, curFrg).commitAllowingStateLoss();
        }
    }

    /**
     * The screen currently shown; onKeyDown reads it to decide what the back key does.
     */
    private Fragment curFrg;
    @Override
    protected int getLayoutResource() {
        return R.layout.framelayout;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super.onKeyDown: on the prepare screen it is reported as
        // handled, on the other screens as not handled.
        if(keyCode == KeyEvent.KEYCODE_BACK ) {
            if(curFrg instanceof DfuPrepareFragment) {
                return true;
            } else {
                return false;
            }
        }
        return super.onKeyDown(keyCode,  event);
    }

    /**
     * 记录升级历史
     * @param stateIsSuccess 是否升级成功
     */
    private void recordUpgradeProcess(boolean stateIsSuccess) {
        // With isFwFlag the given mac is the temporary address and the BLE address is derived from
        // it; otherwise the roles are reversed. Either way the map carries both keys.
        final HashMap<String, String> map = new HashMap<>();

        if(upgradeVo.isFwFlag()) {
            map.put("mac",  MacUtils.getBleDevMac(mac));
            map.put("tempMac",  mac);
        } else {
            map.put("mac",  mac);
            map.put("tempMac",  MacUtils.getBleDevTempMac(mac));
        }


        //只有当升级成功的时候，又上传数据
        if(stateIsSuccess) {
            map.put("gripName", MacUtils.getDumbbellNameByMac(map.get("mac")));
        }

        map.put("area",  fwUpgradeModel.area);
        map.put("preVersion",  fwUpgradeModel.preVersion);
        map.put("posVersion",  upgradeVo.getLatestVersion());
        map.put("state",  stateIsSuccess ? "2" : "1");

        RetrofitUtil.getInstance()
                .getProxy(IGripService.class)
                .recordUpgradeProcess(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<Object>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Only a failure upload shows a loading dialog; a success upload runs
                        // while the success screen is already displayed.
                        if(!stateIsSuccess) {
                            showLoadingDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the failure record cannot be sent, the loading dialog is replaced by
                        // a retry dialog.
                        if(!stateIsSuccess) {
                            hideLoadingDialog();
                            showFailedTip(VirgoApp.getInstance().getBaseContext().getString(R.string.str_network_exception));
                        } else {
                            //当网络出错的时候，将此次升级成功的记录存入本地
                            SystParamsPreferencesStore.setFWUpgradeSuccessRecord(map);
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        hideLoadingDialog();
                        // Any successful upload clears the locally stored success record by saving
                        // an empty map.
                        SystParamsPreferencesStore.setFWUpgradeSuccessRecord(new HashMap<String,String>());
                        // After a failure is recorded, the processing screen is reset so the
                        // upgrade can be tried again.
                        if(!stateIsSuccess && processingFragment != null) {
                            //记录升级失败后，重新初始化升级界面
                            processingFragment.initData();
                        }
                    }
                });
    }

    /**
     * The dialog cannot be dismissed without a choice: retry sends the failure record again,
     * cancel closes the activity.
     */
    private void showFailedTip(String msg) {
        new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .content(msg)
                .positiveText(R.string.retry)
                .negativeText(R.string.cancel)
                .cancelable(false)
                .positiveColorRes(R.color.ept_main_color)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        recordUpgradeProcess(false);
                    }
                })
                .negativeColorRes(R.color.color_black_666666)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        finish();
                    }
                })
                .show();
    }
}
