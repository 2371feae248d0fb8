/*
 * Shows the screen that offers a firmware upgrade before a device is flashed. newInstance packs
 * the device type and an UpgradeVo into the arguments, onCreate unpacks them, onCreateView binds
 * the views, and onViewCreated fills them in through initView. The upgrade button only forwards a
 * tap to the callback given to setCallback, so the host decides what happens next. The back arrow
 * posts a DumbbellFWCancelEvent on the default EventBus and finishes the host activity.
 */
package com.obmevia.sdk.ble.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.http.response.UpgradeVo;
import com.obmevia.sdk.list.ui.BaseFragment;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.event.Event;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class DfuPrepareFragment extends BaseFragment {

    private static final String KEY_DEVTYPE = "key_dev";
    private static final String KEY_INFO = "key_info";
    ImageView iv;
    TextView versionTV;
    TextView changeTV;
    Button btn;
    ImageView backIV;

    private DfuPrepareFragmentCallback callback;

    private int devType;
    private UpgradeVo upgradeInfo;

    /**
     * A null upgradeInfo is stored as is and later leaves the upgrade button disabled.
     */
    public static DfuPrepareFragment newInstance(int devType, UpgradeVo upgradeInfo) {
        DfuPrepareFragment fragment = new DfuPrepareFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_DEVTYPE, devType);
        bundle.putSerializable(KEY_INFO, upgradeInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_dfu_prepare;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("xing", "http DfuPrepareFragment onCreate ");

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle has no device type, SMART_DUMBBELL's type is used, so the dumbbell
            // image is shown. If there are no arguments at all, devType stays 0 and upgradeInfo
            // stays null.
            devType = bundle.getInt(KEY_DEVTYPE, DeviceSetType.SMART_DUMBBELL.getType());
            upgradeInfo = (UpgradeVo) bundle.getSerializable(KEY_INFO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        iv = view.findViewById(R.id.iv);
        versionTV = view.findViewById(R.id.versionTV);
        changeTV = view.findViewById(R.id.changeTV);
        btn = view.findViewById(R.id.btn);
        backIV = view.findViewById(R.id.backIV);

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
    }

    private void initView() {
        // A device type that matches none of the three branches leaves the image view showing
        // whatever the layout sets.
        if(devType == DeviceSetType.SMART_DUMBBELL.getType()){
            iv.setImageResource(R.mipmap.ic_dfu_dumbbell);
        }else if(devType == DeviceSetType.MEN_DUMBBELL.getType()){
            iv.setImageResource(R.mipmap.ic_dfu_men_dumbbell);
        }else if(devType == DeviceSetType.HULA_HOOP.getType()){
            iv.setImageResource(R.mipmap.ic_dfu_hula);
        }

        if (upgradeInfo == null) {
            //新版本信息为空，默认当前版本为最新版本
            btn.setEnabled(false);
        }
        // Each text view is only overwritten when its value is non-empty, so an empty version or
        // change log keeps the layout's text. Locale.US makes the formatting ignore the device
        // locale.
        if (upgradeInfo != null && !TextUtils.isEmpty(upgradeInfo.getLatestVersion())) {
            versionTV.setText(String.format(Locale.US, VirgoApp.getInstance().getBaseContext().getString(R.string.firmware_update_version_format), upgradeInfo.getLatestVersion()));
        }
        if (upgradeInfo != null && !TextUtils.isEmpty(upgradeInfo.getChangeLog())) {
            changeTV.setText(upgradeInfo.getChangeLog());
        }

        // A listener is attached only when both a download path and a version exist. Otherwise a
        // non-null upgradeInfo leaves the button enabled, but tapping it does nothing.
        if (upgradeInfo != null && !TextUtils.isEmpty(upgradeInfo.getFullPath()) && !TextUtils.isEmpty(upgradeInfo.getLatestVersion())) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onUpgradeClicke();
                    }
                }
            });
        }

        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isFinishing check stops a second tap from posting the cancel event again
                // while the activity is already closing.
                if(getActivity()!=null&&!getActivity().isFinishing()){
                    EventBus.getDefault().post(new Event.DumbbellFWCancelEvent());
                    getActivity().finish();
                }
            }
        });
    }


    /**
     * The callback is a plain field and is not kept in the arguments, so the host must set it
     * again after the fragment is recreated. While it is null, an upgrade tap is ignored.
     */
    public void setCallback(DfuPrepareFragmentCallback callback) {
        this.callback = callback;
    }

    public interface DfuPrepareFragmentCallback {
        void onUpgradeClicke();
    }
}
