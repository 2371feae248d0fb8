/*
 * Downloads a firmware package, checks its MD5 and flashes it to a BLE device through the Nordic
 * DFU library's DfuService, showing progress with a rocket animation. newInstance supplies the
 * device address and an UpgradeVo. onCreate registers mDfuProgressListener and onDestroy
 * unregisters it, so DFU events reach this fragment for its whole lifetime. initData is public and
 * is not called from inside this fragment, so the download and flash start only when the owner
 * invokes it. initData reuses a cached file whose digest matches, or else downloads and verifies
 * the file, and then upgrade starts the service. Completion is reported through
 * DfuProcessingFragmentCallback. Download, checksum and DFU errors all end in
 * upgradeFinish(false).
 */
package com.obmevia.sdk.ble.device;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.download.FileDownloadListener;
import com.obmevia.sdk.http.response.UpgradeVo;
import com.obmevia.sdk.list.ui.BaseFragment;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.service.bleservice.ScanRecordData;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.utils.FileDownloadController;
import com.obmevia.sdk.utils.MD5Utils;
import com.obmevia.sdk.utils.MacUtils;
import com.obmevia.sdk.utils.NetworkSourceUtil;
import com.obmevia.sdk.utils.ToastUtil;

import java.io.File;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DfuProcessingFragment extends BaseFragment {

    private static final String TAG = "DfuProcessingFragment";
    private static final Logger mLogger = LoggerFactory.getLogger(TAG);

    TextView progressTV;
    DfuProgressView dfuProgressView;
    ImageView rocketIV;

    private static final String KEY_INFO = "key_info";
    private static final String KEY_MAC = "mac";

    private DfuProcessingFragmentCallback callback;
    private String mMac;
    /**
     * mTempMac is first derived from mMac in onCreate, then replaced by the address the DFU
     * service reports in onDfuProcessStarting.
     */
    private String mTempMac;
    /**
     * Set in initData to the cached firmware location. It is read both by the download's onEnd
     * check and by upgrade, which hands it to the DFU service.
     */
    private String mFilePath;

    private String mDeviceName;
    private UpgradeVo upgradeInfo;
    private ScanRecordData scanRecordData;

    /**
     * Set to true in onResume and false in onPause. The completion and error handlers clear the
     * DFU notification only while it is true.
     */
    private boolean mResumed;

    private FileDownloadController fileDownloadController;

    public static DfuProcessingFragment newInstance(String mac, UpgradeVo upgradeInfo) {
        DfuProcessingFragment fragment = new DfuProcessingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_INFO, upgradeInfo);
        bundle.putSerializable(KEY_MAC, mac);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // This runs before the arguments are read, so on first creation both values are logged as
        // null.
        Log.e(TAG, "DfuProcessingFragment  mac = " + mMac + " ,mTempMac = " + mTempMac);
        if (bundle != null) {
            upgradeInfo = (UpgradeVo) bundle.getSerializable(KEY_INFO);

            // The address was stored with putSerializable but is read back with getString, which
            // works because the value put under that key is a String.
            mMac = bundle.getString(KEY_MAC);
            mTempMac = MacUtils.getBleDevTempMac(mMac);
        }
        if (getContext() != null) {
            // Registration here is paired with unregistration in onDestroy, so progress events can
            // arrive whenever the fragment exists, not only while its view is shown.
            DfuServiceListenerHelper.registerProgressListener(getContext(), mDfuProgressListener);
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_dfu_processing;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        progressTV = view.findViewById(R.id.progressTV);
        dfuProgressView = view.findViewById(R.id.dfuProgressView);
        rocketIV = view.findViewById(R.id.rocketIV);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // Reports false when the view is created. onDfuCompleted later reports true, so the owner
        // sees true only after a completed DFU.
        if (callback != null) {
            callback.onUpgradeProcess(false);
        }
    }

    private void initView() {
        if(getContext()!=null){
            Glide.with(getContext()).asGif().load(R.drawable.gif_rocket).into(rocketIV);
        }
        // The progress view and text start at 0 and are then only updated by onProgressChanged.
        dfuProgressView.setProgress(0);
        progressTV.setText(String.format("%d%%", 0));
    }

    /**
     * Returns without starting anything when there is no context, when upgradeInfo is null, or
     * when the download path or its MD5 is empty. The download controller is created before those
     * checks.
     */
    public void initData() {
        if(getContext()==null){
            return;
        }
        fileDownloadController = new FileDownloadController();
        if (upgradeInfo != null) {
            if (TextUtils.isEmpty(upgradeInfo.getFullPath())) {
                return;
            }
            if (TextUtils.isEmpty(upgradeInfo.getFullPathMD5())) {
                return;
            }
            // equals is case-sensitive, so lower-casing the expected digest makes it match only a
            // lower-case hex string from getFileMD5.
            final String md5 = upgradeInfo.getFullPathMD5().toLowerCase();
            // onEnd reopens mFilePath to check the download. The file name given to the controller
            // below therefore has to produce a file at this same path, and both are built from the
            // same Url2FileName result.
            mFilePath = DiskCacheUtils.getDumbbellFwPath(VirgoApp.getInstance(), NetworkSourceUtil.Url2FileName(upgradeInfo.getFullPath()));
            Log.e(TAG, "DfuProcessingFragment  mFilePath = " + mFilePath);
            File file = new File(mFilePath);
            // A cached file whose digest matches skips the download entirely. A cached file that
            // fails the check is removed before downloading again.
            if (file.exists()) {
                //检测文件是否正确
                String dirMD5 = MD5Utils.getFileMD5(file);
                if (!TextUtils.isEmpty(dirMD5) && dirMD5.equals(md5)) {
                    //存在正确的文件
                    upgrade();
                    return;
                } else {
                    //存在但不正确的文件要删除
                    file.delete();
                }
            }
            //需要重新下载文件
            fileDownloadController.download(upgradeInfo.getFullPath(), DiskCacheUtils.getFWRootDir(getContext()), NetworkSourceUtil.Url2FileName(upgradeInfo.getFullPath()), new FileDownloadListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onProgress(int progress) {
                    Log.e("xing", "onProgress " + progress);
                }

                @Override
                public void onEnd() {
                    Log.e("xing", "onEnd ");
                    File downloaded = new File(mFilePath);
                    String downloadedMD5 = MD5Utils.getFileMD5(downloaded);
                    // An empty digest, such as one from a file that cannot be read, counts as a
                    // mismatch, so the file is deleted and the flow ends as a failure.
                    if (TextUtils.isEmpty(downloadedMD5) || !downloadedMD5.equals(md5)) {
                        //下载的文件不正确，删除
                        downloaded.delete();
                        upgradeFinish(false);
                        return;
                    }
                    upgrade();
                }

                @Override
                public void onError() {
                    Log.e("xing", "onError ");
                    // A failed download ends the same way as a bad checksum: a toast, the cancel
                    // event, and the activity finishing.
                    upgradeFinish(false);
                }
            });
        }
    }


    /**
     * Configures the DFU for mMac with the bond dropped, no forced DFU mode, and buttonless Secure
     * DFU allowed. Packet receipt notifications are enabled only below Android M, with a value of
     * 12 packets. setZip(null, mFilePath) selects the package by file path rather than by Uri. On
     * Android O and later, the DFU notification channel is created before the service starts.
     */
    private void upgrade() {
        // start DFU
        Log.e("xing", "upgrade");
        if(getContext()==null){
            return;
        }
        Log.e("xing", "mMac = " + mMac);
        Log.e("xing", "mDeviceName = " + mDeviceName);
        Log.e("xing", "mFilePath = " + mFilePath);
        final DfuServiceInitiator starter = new DfuServiceInitiator(mMac)
                .setDeviceName(mDeviceName)
                .setKeepBond(false)
                .setForceDfu(false)
                .setPacketsReceiptNotificationsEnabled(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                .setPacketsReceiptNotificationsValue(12)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true);
        Log.e("xing", "DfuServiceInitiator = " + starter.toString());
        starter.setZip(null, mFilePath);
        Log.e("xing", "setZip ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(getContext());
        }

        starter.start(getContext(), DfuService.class);
        Log.e("xing", "start ");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getContext() != null) {
            DfuServiceListenerHelper.unregisterProgressListener(getContext(), mDfuProgressListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
    }


    private boolean isNeedUpgrade(byte[] scan_data, String version) {
        if (scan_data == null || scan_data.length == 0) {
            return false;
        }
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        int[] vers = null;
        int len = scan_data.length;
        for (int i = 0; i < len; ) {
            if (i + 1 < len && (scan_data[i + 1] & 0xFF) == 0xFF) {
                if (i + 2 < len && i + 3 < len) {
                    if (i + 4 < len) {
                        vers = new int[]{scan_data[i + 4] & 0xFF, scan_data[i + 3] & 0xFF, scan_data[i + 2] & 0xFF};
                        mLogger.debug("scan version = " + ("" + vers[0] + vers[1] + vers[2]));

                    }
                }
                break;
            } else {
                int lenthth = scan_data[i] & 0xFF;
                i += lenthth + 1;
            }
        }

        if (vers == null) {
            return false;
        }
        String[] currArr = version.split("\\.");
        for (int i = 0; i < vers.length; i++) {
            if (i < currArr.length) {
                if (vers[i] > Integer.parseInt(currArr[i])) {
                    //扫描版本 大于要更新的版本 不符合条件
                    return false;
                } else if (vers[i] < Integer.parseInt(currArr[i])) {
                    //符合更新条件
                    return true;
                }
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * The cancel event is posted and the activity finished whatever the result. The error toast
     * appears only when result is false, which is the only value passed in this fragment.
     */
    private void upgradeFinish(boolean result) {
        if (!result) {
            ToastUtil.show(R.string.upgrade_error);
        }
        EventBus.getDefault().post(new Event.DumbbellFWCancelEvent());
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * ***********************call back*****************************************
     */

    public void setCallback(DfuProcessingFragmentCallback callback) {
        this.callback = callback;
    }

    public interface DfuProcessingFragmentCallback {

        void onUpgradeProcess(boolean running);
    }

    /**
     * *************************DfuProgressListener******************************************
     */
    private final DfuProgressListener mDfuProgressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onDeviceConnecting(final String deviceAddress) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "onDeviceConnecting deviceAddress = " + deviceAddress);
            }
        }

        @Override
        public void onDfuProcessStarting(final String deviceAddress) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "onDfuProcessStarting deviceAddress = " + deviceAddress);
            }
            // Overwrites the address derived in onCreate with the one the DFU service reports for
            // this run.
            mTempMac = deviceAddress;
        }

        @Override
        public void onEnablingDfuMode(final String deviceAddress) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "onEnablingDfuMode deviceAddress = " + deviceAddress);
            }

        }

        @Override
        public void onFirmwareValidating(final String deviceAddress) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "onFirmwareValidating deviceAddress = " + deviceAddress);
            }
        }

        @Override
        public void onDeviceDisconnecting(final String deviceAddress) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "onDeviceDisconnecting deviceAddress = " + deviceAddress);
            }
        }

        @Override
        public void onDfuCompleted(final String deviceAddress) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "onDfuCompleted deviceAddress = " + deviceAddress);
            }
            // The notification is cleared only while the screen is resumed. The context and
            // isAdded check runs after the 200 ms delay, because the fragment may have been
            // removed by then.
            if (mResumed) {
                // cancel the DFU notification after a short delay
                new Handler().postDelayed(() -> {
                    if(getContext()!=null&&isAdded()){
                        final NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                        manager.cancel(DfuBaseService.NOTIFICATION_ID);
                    }
                }, 200);
            }

            // This is the only place that reports true, and the activity is not finished here, so
            // the owner moves on from this point.
            if (callback != null) {
                callback.onUpgradeProcess(true);
            }

        }

        @Override
        public void onDfuAborted(final String deviceAddress) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "onDfuAborted deviceAddress = " + deviceAddress);
            }
            // cancel the DFU notification after a short delay
            new Handler().postDelayed(() -> {
                if(getContext()!=null&&isAdded()){
                    final NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancel(DfuBaseService.NOTIFICATION_ID);
                }
            }, 200);
        }

        @Override
        public void onProgressChanged(final String deviceAddress,
                                      final int percent, final float speed,
                                      final float avgSpeed, final int currentPart,
                                      final int partsTotal) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "onProgressChanged deviceAddress = " + deviceAddress);
            }
            // Scales the current part's percent by its share of all parts. For example, with
            // percent 50 and part 1 of 2, 50*1/2 gives 25, and with part 2 of 2 it gives 50.
            // Multiplying before the integer division keeps the fraction, whereas 1/2 alone would
            // be 0.
            dfuProgressView.setProgress(percent * currentPart / partsTotal);
            progressTV.setText(String.format("%d%%", percent * currentPart / partsTotal));

        }

        @Override
        public void onError(final String deviceAddress, final int error, final int errorType, final String message) {
            if (BuildConfig.DEBUG) {
                Log.e(TAG, "onError deviceAddress = " + deviceAddress + " error = " + error + " errorType = " + errorType + " message = " + message);
            }
            if (mResumed) {
                // cancel the DFU notification after a short delay
                new Handler().postDelayed(() -> {
                    if(getContext()!=null&&isAdded()){
                        final NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                        manager.cancel(DfuBaseService.NOTIFICATION_ID);
                    }
                }, 200);
            }
            // Unlike an abort, an error also shows the toast, posts the cancel event and finishes
            // the activity.
            upgradeFinish(false);

        }
    };

}
