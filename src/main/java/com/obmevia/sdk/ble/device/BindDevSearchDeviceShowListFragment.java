/*
 * Scans for Bluetooth devices of one grip type, lists them, and hands a chosen device to
 * OnDeviceChooseListener. onCreate builds a GripsBluetoothLE scanner filtered by the type's
 * Bluetooth filter, and its callbacks onGripsFound and onScanTimeOut fill the adapter and stop
 * scanning. A tap on a row runs checks that depend on the type. Dumbbell-like types must pass a
 * user dumbbell check, either cached or fetched from the server on first use; already-bound
 * devices are refused; rope skipping asks the server whether binding is allowed before the choice
 * is reported. startScan and stopScan keep the scan button text and the activity title in step
 * with the scan state.
 */
package com.obmevia.sdk.ble.device;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.event.GripsStatusEvent;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.user.IUserService;
import com.obmevia.sdk.http.model.dumbbell.UserCheckDumbbellModel;
import com.obmevia.sdk.http.observable_creator.UserInfoObservable;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.service.bleservice.GripsBluetoothLE;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.service.bleservice.ScanRecordData;
import com.obmevia.sdk.sharepre.SystParamsPreferencesStore;
import com.obmevia.sdk.utils.ToastUtil;
import com.obmevia.sdk.utils.UserDumbbellCheckUtils;
import com.obmevia.sdk.widget.recycleview.OnRecyclerItemCilckListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindDevSearchDeviceShowListFragment extends BindDevBaseFragment implements
    GripsBluetoothLE.GripsScanResultLintener {
    SetActivityTitleListener mSetTitleListener;
    private static final String DVICES_KEY = "devices_key";
    /**
     * Request code for the system enable-Bluetooth prompt; onActivityResult matches it to restart
     * the scan.
     */
    private final int OPEN_BT_REQUEST = 2;
    public static BindDevSearchDeviceShowListFragment newInstance(int mGripsType) {
        BindDevSearchDeviceShowListFragment bindDevSearchDeviceShowListFragment =
            new BindDevSearchDeviceShowListFragment();
        Bundle args = new Bundle();
        // Only the type is stored. BindDevBaseFragment.onCreate therefore leaves mVersion at 1 for
        // this fragment, and no device list is put under DVICES_KEY.
        args.putInt(PAIRED_DEVICE_TYPE_KEY, mGripsType);
        bindDevSearchDeviceShowListFragment.setArguments(args);
        return bindDevSearchDeviceShowListFragment;
    }

    // 搜索列表
    RecyclerView mRecycleView;

    // 扫描停止button
    Button mScanBtn;

    TextView tvHandle;


    OnDeviceChooseListener mChooseListener;


    private GripsBluetoothLE mGripsBluetoothLE;

    private OobSearchDeviceShowListAdapter mAdapter;

    /**
     * Result of the user dumbbell check. initView loads it from preferences and a successful
     * server query replaces it; null means the next qualifying tap will query the server.
     */
    private UserCheckDumbbellModel mUserCheckDumbbellModel;

    @Override
    protected int layoutResId() {
        return R.layout.oob_search_device_list_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceSetType deviceSetType = DeviceSetType.getType(mGripType);
        String btFilter;
        // A type that DeviceSetType does not know gets an empty filter string.
        if (deviceSetType == null) {
            btFilter = "";
        } else {
            btFilter = deviceSetType.getBtFilter();
        }
        // Created here rather than in onCreateView because the scan button and onViewCreated use
        // it as soon as the view exists.
        mGripsBluetoothLE = new GripsBluetoothLE(getActivity(), this,
            btFilter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRecycleView = view.findViewById(R.id.recyclerView);
        mScanBtn = view.findViewById(R.id.scanBtn);
        tvHandle = view.findViewById(R.id.tv_handle);
        initView();
        mScanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop scan
                if (mGripsBluetoothLE.isScanning()) {
                    stopScan();
                } else {
                    // start scan
                    startScan();
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A device list stored under DVICES_KEY is shown as it is, without scanning; when there is
        // no such list, a fresh scan starts.
        List<BTDeviceWithRssi> list = getArguments().getParcelableArrayList(DVICES_KEY);
        if (list != null) {
            for (BTDeviceWithRssi value : list) {
                mAdapter.addDevice(value.getmDevice(), value.getmRssi());
            }
        }else{
            startScan();
        }
    }

    private void initView() {
        // These three types carry scan record data and need the user dumbbell check; the same test
        // appears in onItemClick and onGripsFound.
        if (mGripType == DeviceSetType.SMART_DUMBBELL.getType() || mGripType == DeviceSetType.HULA_HOOP.getType() || mGripType == DeviceSetType.MEN_DUMBBELL.getType()) {
            mUserCheckDumbbellModel = SystParamsPreferencesStore.getUserCheckDumbbell();
        }
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new ListItemExceptLastDecoration(getContext(),
            RecyclerView.VERTICAL,
            R.drawable.recycleview_item_white_bg_divider));
        mAdapter = new OobSearchDeviceShowListAdapter(getActivity(),
            mGripType);
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.addOnItemTouchListener(new OnRecyclerItemCilckListener(mRecycleView) {
            @Override public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                Log.e("rowan","BindDevSearchDeviceShowListFragment" +
                        "  onItemClick");
                // Nothing happens without a choose listener or without an adapter entry at this
                // position.
                if (mChooseListener != null &&
                    mAdapter.getDevice(position) != null) {
                    BlueDevice blueDevice = mAdapter.getDevice(position).getmDevice();
                    if (blueDevice == null) {
                        return;
                    }

                    //单电仅查询一次
                    if (mGripType == DeviceSetType.SMART_DUMBBELL.getType() || mGripType == DeviceSetType.HULA_HOOP.getType() || mGripType == DeviceSetType.MEN_DUMBBELL.getType()) {
                        // With no cached model, the first tap starts a network query and returns.
                        // The choice is then completed in that query's onNext, unless the device is
                        // already bound.
                        if (mUserCheckDumbbellModel == null) {
                            queryUserCheckDumbbell(blueDevice, mAdapter.getDevice(position).getHasBound());
                            return;
                        }
                        // A failed check shows the tip dialog from checkDumbbell and drops the
                        // tap.
                        if (!checkDumbbell(mUserCheckDumbbellModel, blueDevice.getScanRecordData())) {
                            return;
                        }
                    }
                    // 蓝牙设备已经被绑定了,则不允许
                    if (mAdapter.getDevice(position).getHasBound()) {
                        return;
                    }

                    // For rope skipping, the choice is handed over only after getRopeVerifyBind
                    // gets the server's answer; other types stop scanning and report the choice at
                    // once.
                    if(mGripType == DeviceSetType.ROPE_SKIPPING.getType()){
                        getRopeVerifyBind(blueDevice);
                    }else{
                        stopScan();
                        mChooseListener.onChoose(blueDevice);
                    }
                }

            }

            @Override public void onLongClick(RecyclerView.ViewHolder vh, int position) {

            }
        });
    }

    @Override
    public void onGripsFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
        String deviceName = device.getName();
        ScanRecordData scanRecordData = null;
        // Only these types parse the raw scan record; for all other types BlueDevice carries null
        // scan record data.
        if (mGripType ==DeviceSetType.SMART_DUMBBELL.getType() || mGripType == DeviceSetType.HULA_HOOP.getType() || mGripType == DeviceSetType.MEN_DUMBBELL.getType()) {
            scanRecordData = new ScanRecordData(scanRecord);
            // A name starting with dfu, in any letter case, is listed only when its scan record
            // has the firmware flag set; with the flag clear, the device is dropped.
            if (deviceName.toLowerCase().startsWith("dfu")) {
                if (!scanRecordData.isFwFlag()) {
                    return;
                }
            }
        }
        BlueDevice mBlueDevice = new BlueDevice(deviceName, device.getAddress(), scanRecordData);
        mAdapter.addDevice(mBlueDevice, rssi);
    }

    @Override
    public void onScanTimeOut() {
        // When the scanner times out, the button and title are reset the same way as after a
        // manual stop.
        stopScan();
    }



    private void startScan() {
        // With Bluetooth off, the system enable prompt opens and the scan waits for
        // onActivityResult; the button text and title stay unchanged.
        if (!MoveITBLEManager.getInstance().bluetoothIsEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(intent, OPEN_BT_REQUEST);
            return;
        }
        // This check keeps a second start from restarting a running scanner, but the button text
        // and title are still refreshed.
        if (!mGripsBluetoothLE.isScanning()) {
            mGripsBluetoothLE.scanMyGrips();
        }

        mScanBtn.setText(R.string.stop_scan);
        if (mSetTitleListener != null) {
            mSetTitleListener.setActivityTitle(getString(R.string.scanning));
        }
    }

    private void stopScan() {
        // Stops the scanner only if it is running, but always resets the button to scan again and
        // the title to search device, so it also works as a UI reset.
        if (mGripsBluetoothLE.isScanning()) {
            mGripsBluetoothLE.stopScan();
        }
        mScanBtn.setText(R.string.scan_again);
        if (mSetTitleListener != null) {
            mSetTitleListener.setActivityTitle(getString(R.string.search_device));
        }
    }

    public void setOnDeviceChooseListener(OnDeviceChooseListener listener) {
        this.mChooseListener = listener;
    }

    public void notifyItemChanged(String mac) {
        mAdapter.notifyItemChanged(mac);
    }

    private boolean checkDumbbell(UserCheckDumbbellModel data, ScanRecordData scanRecordData) {
        // Returns true when UserDumbbellCheckUtils.check passes. Otherwise it shows the tip dialog
        // with the model's agent info, skipped if the fragment has no context, and returns false.
        if (UserDumbbellCheckUtils.check(data, scanRecordData)) {
            return true;
        }
        if (getContext() != null) {
            UserDumbbellCheckUtils.showTipDialog(getContext(), data.getAgentInfo());
        }
        return false;
    }

    /**
     * 查询用户哑铃校验信息
     */
    private void queryUserCheckDumbbell(BlueDevice blueDevice, boolean hasBound) {
        Log.e("rowan","queryUserCheckDumbbell");
        // The subscription is kept in mSubscriptions. The request runs on the io scheduler and
        // results arrive on the main thread, where the dialogs and the choose listener are used.
        mSubscriptions.add(UserInfoObservable.queryUserCheckDumbbell().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<HttpResponse<UserCheckDumbbellModel>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    hideLoadingDialog();
                    ToastUtil.show(e.getMessage());
                }

                @Override
                public void onNext(HttpResponse<UserCheckDumbbellModel> responseData) {
                    hideLoadingDialog();
                    // With no data the cache stays null, so the next qualifying tap queries the
                    // server again.
                    if (responseData.getData() == null) {
                        return;
                    }
                    mUserCheckDumbbellModel = responseData.getData();
                    // A non-null result is cached for later taps. The device tapped before the
                    // query is reported only if it passes the check and was not already bound, the
                    // same checks a cached model goes through in onItemClick.
                    if (checkDumbbell(mUserCheckDumbbellModel, blueDevice.getScanRecordData()) && !hasBound) {
                        stopScan();
                        mChooseListener.onChoose(blueDevice);
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // onStart runs on subscribe, so the loading dialog is up before the request;
                    // both onNext and onError hide it.
                    showLoadingDialog();
                }
            }));
    }

    private void getRopeVerifyBind(BlueDevice blueDevice){
        // Asks the server, by the device's address, whether this rope can be bound.
        mSubscriptions.add(RetrofitUtil.getInstance().getProxy(IUserService.class)
                .getRopeVerifyBind(blueDevice.getAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<Boolean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtil.show(e.getMessage());
                    }

                    @Override
                    public void onNext(HttpResponse<Boolean> responseData) {
                        hideLoadingDialog();
                        // A successful response whose data is TRUE reports the choice; a
                        // successful response with false or null data shows the hint dialog; an
                        // unsuccessful response only hides the loading dialog.
                        if (responseData.success()) {
                            if(Boolean.TRUE.equals(responseData.getData())){
                                stopScan();
                                mChooseListener.onChoose(blueDevice);
                            }else{
                                showHintDialog();
                            }

                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }
                }));
    }

    public void showHintDialog() {
        // The dialog can't be cancelled, so the user must press its single button to dismiss it.
        new AlertDialog
                .Builder(getContext())
                .setMessage(R.string.jump_rope_bind_hint)
                .setCancelable(false)
                .setNegativeButton(R.string.iknow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }


    public interface OnDeviceChooseListener {
        void onChoose(BlueDevice device);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(GripsStatusEvent event) {
        // These four states make the manager disconnect; every other status is ignored.
        switch (event.moveITBLEStatus) {
            case DEVICENOTFOUNT:
            case STATE_OFF:
            case DISCONNECTED:
            case CONNECT_FAILED:
                MoveITBLEManager.getInstance().disconnect();
                break;
            default:
                break;
        }
    }

    public void onBleOff() {
        // Besides stopping the scan, the found devices are cleared when the adapter exists.
        stopScan();
        if (mAdapter != null) {
            mAdapter.removeAll();
        }
    }

    public void onBleOn() {
        startScan();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED restarts the scan; startScan checks again that
        // Bluetooth is on and reopens the prompt if it is not.
        if (requestCode == OPEN_BT_REQUEST && resultCode != Activity.RESULT_CANCELED) {
            startScan();
        }
    }

    @Override
    public void onDestroy() {
        // Unlike stopScan, this stops the scanner without checking isScanning, and it runs before
        // super.onDestroy.
        if (mGripsBluetoothLE != null) {
            mGripsBluetoothLE.stopScan();
        }
        super.onDestroy();
    }
}
