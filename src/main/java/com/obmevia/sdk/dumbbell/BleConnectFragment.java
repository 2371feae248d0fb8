/*
 * Connects to the chosen smart dumbbell or hula hoop over Bluetooth before training starts. The
 * device type comes from the fragment arguments and defaults to the dumbbell. Creating the view
 * loads a cached check model from preferences and calls connect. If no model is cached, connect
 * first fetches one from the server on an IO thread and re-enters itself on the main thread with
 * the same delay. Once the model is present, connect hands it to the BleConnectView and starts
 * connecting to the stored MAC for that type. It also registers listeners that play voice prompts,
 * switch to training on discovery and retry after Bluetooth is turned on.
 */
package com.obmevia.sdk.dumbbell;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.obmevia.sdk.R;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.model.dumbbell.UserCheckDumbbellModel;
import com.obmevia.sdk.http.observable_creator.UserInfoObservable;
import com.obmevia.sdk.list.ui.BaseFragment;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.service.bleservice.ScanRecordData;
import com.obmevia.sdk.sharepre.HoolaHoopPreferencesStore;
import com.obmevia.sdk.sharepre.SystParamsPreferencesStore;
import com.obmevia.sdk.utils.IUGCconfig;
import com.obmevia.sdk.utils.ToastUtil;
import com.obmevia.sdk.view.BleConnectView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BleConnectFragment extends BaseFragment {

    private static final String KEY_TYPE = "type";
    private BleConnectView mBleConnectView;
    private UserCheckDumbbellModel mUserCheckDumbbellModel;
    /**
     * Used when the fragment has no arguments; otherwise replaced in onCreate.
     */
    private int type = DeviceSetType.SMART_DUMBBELL.getType();

    /**
     * Holds the scan record passed in by the view's check-success callback.
     */
    private ScanRecordData scanRecordData;

    public static BleConnectFragment newInstance(int type) {
        BleConnectFragment fragment = new BleConnectFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_ble_connect;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        initView(v);
        return v;
    }

    private BleConnectView.BleConnectViewCallback bleConnectViewCallback = new BleConnectView.BleConnectViewCallback() {
        @Override
        public void onAferDumbbellCheckSuccess(BluetoothDevice device, ScanRecordData scanRecordData) {
            // Keeps the scan record and publishes the device MAC through the static
            // IUGCconfig.DEVICE_MAC for code outside this fragment.
            BleConnectFragment.this.scanRecordData = scanRecordData;
            Log.e("xing", "device = " + device.getAddress());
            IUGCconfig.DEVICE_MAC = device.getAddress();
        }
    };

    /**
     * delayTime passes unchanged to BleConnectView.connect and through the server query, so a
     * deferred connect keeps its delay.
     */
    private void connect(int delayTime) {
        // Returns early without a model. The query's onNext calls connect again once the model
        // arrives, while a failed query shows a network-error dialog instead.
        if (mUserCheckDumbbellModel == null) {
            queryUserCheckDumbbell(delayTime);
            return;
        }

        mBleConnectView.setUserCheckDumbbellModel(mUserCheckDumbbellModel, bleConnectViewCallback);
        // A type matching neither branch still installs the model and listeners but starts no
        // connection.
        if (type == DeviceSetType.SMART_DUMBBELL.getType()) {
            mBleConnectView.connect(UserInfoCache.getInstance().getChooseDumbbellMac(), DeviceSetType.SMART_DUMBBELL.getType(), delayTime);
        } else if (type == DeviceSetType.HULA_HOOP.getType()) {
            mBleConnectView.connect(HoolaHoopPreferencesStore.getChooseMac(), DeviceSetType.HULA_HOOP.getType(), delayTime);
        }
        // Listeners are registered anew on every call, including the retry started from
        // onBleStateOn.
        mBleConnectView.setConnectedListener(new BleConnectView.ConnectedListener() {

            @Override
            public void onDisconnected() {
                DumbbellGuidePlayer.getInstance().playFile("bluetoothDisconnected.m4a", null);
            }

            @Override
            public void onDiscovered() {
                DumbbellGuidePlayer.getInstance().playFile("bluetoothConnected.m4a", null);
                switchToTraining();
            }

            @Override
            public void onConnectFailed() {
            }

            @Override
            public void onClose() {
                // getActivity is null once the fragment is detached, so finishing is skipped then.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onBleStateOn() {
                // Bluetooth coming back on restarts the whole connect flow with a delay of 1000
                // rather than 0.
                connect(1000);
            }

            @Override
            public void onBleStateOff() {
            }

            @Override
            public void onSkip() {
            }
        });
    }

    private void connet() {
        connect(0);
    }


    private void initView(View v) {
        mBleConnectView = (BleConnectView) v.findViewById(R.id.bleConnectView);
        mUserCheckDumbbellModel = SystParamsPreferencesStore.getUserCheckDumbbell();
        // First connect after the view is created runs with no delay.
        connet();
    }

    private void queryUserCheckDumbbell(final int dalay) {
        UserInfoObservable.queryUserCheckDumbbell()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<UserCheckDumbbellModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The response can arrive after the fragment is detached, when getString
                        // or building a dialog would fail, so the result is dropped.
                        if (getContext() == null || !isAdded()) {
                            return;
                        }
                        ToastUtil.show(e.getMessage());
                        showConnectFailedTip(getString(R.string.str_network_exception));
                    }

                    @Override
                    public void onNext(HttpResponse<UserCheckDumbbellModel> userCheckDumbbellModelHttpResponse) {
                        if (getContext() == null || !isAdded()) {
                            return;
                        }
                        // A null response or null data leaves the screen waiting, with no tip
                        // shown and no retry.
                        if (userCheckDumbbellModelHttpResponse == null || userCheckDumbbellModelHttpResponse.getData() == null) {
                            return;
                        }
                        mUserCheckDumbbellModel = userCheckDumbbellModelHttpResponse.getData();
                        connect(dalay);
                    }
                });
    }

    private void showConnectFailedTip(String msg) {
        if (getContext() == null) {
            return;
        }
        // Not cancelable, so the only way out is the button, which finishes the host activity.
        new MaterialDialog.Builder(getContext())
                .theme(Theme.LIGHT)
                .content(msg)
                .negativeText(R.string.iknow)
                .cancelable(false)
                .negativeColorRes(R.color.ept_main_color)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                })
                .show();
    }


    private void switchToTraining() {
        // Only a DumbbellTrainingActivity host can swap fragments; with any other host, discovery
        // only plays the prompt.
        if (getActivity() == null || !(getActivity() instanceof DumbbellTrainingActivity)) {
            return;
        }
        ((DumbbellTrainingActivity) getActivity()).swithToFragment(DumbbellTrainingFragment.class);
    }
}
