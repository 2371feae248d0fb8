/*
 * Shows the paired devices of one device type in a RecyclerView, loaded from GripDao at
 * construction, with a single add-device row when the list is empty. Each device row can be marked
 * as the chosen device of its type, renamed, unbound through the presenters passed to
 * setPresenters, synced, or sent to a firmware upgrade. A sync marks the device as syncing and
 * posts a delayed message with its MAC to the handler from setHandler. It then connects through
 * MoveITBLEManager. For scan-connected types, the scan record and a server lookup fill the shared
 * scanRecordData and upgradeVo fields. Those fields drive the new-version badge on rebind and the
 * fwUpgrade path.
 */
package com.obmevia.sdk.ble.device;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.dialog.FirmwareUpgradeDialog;
import com.obmevia.sdk.http.Api;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.observable_creator.DeviceObservable;
import com.obmevia.sdk.http.response.UpgradeVo;
import com.obmevia.sdk.http.response.UpgradingVo;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.device.FWUpgradeModel;
import com.obmevia.sdk.service.bleservice.GripScanFoundInterceptListener;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.service.bleservice.ScanRecordData;
import com.obmevia.sdk.service.bleservice.api.GripApi;
import com.obmevia.sdk.service.bleservice.ropeskipping.SkipApi;
import com.obmevia.sdk.sharepre.HoolaHoopPreferencesStore;
import com.obmevia.sdk.sharepre.MenDumbbellPreferencesStore;
import com.obmevia.sdk.sharepre.RopeSkippingPreferencesStore;
import com.obmevia.sdk.utils.EmojiUtils;
import com.obmevia.sdk.utils.IUGCconfig;
import com.obmevia.sdk.utils.MacUtils;
import com.obmevia.sdk.utils.TintUtils;
import com.obmevia.sdk.utils.ToastUtil;
import com.obmevia.sdk.utils.VersionUtils;
import com.obmevia.sdk.web.WebActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GripsManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for a real device row; ADD_TYPE is used only when the list is empty, so the two
     * kinds never appear together.
     */
    private static final int GRIP_TYPE = 0;
    private static final int ADD_TYPE = 1;
    /**
     * Bundle key for the MAC carried by the delayed message that syncGripInfo posts to
     * mSyncHandler.
     */
    public static final String MAC_KEY = "grip_mac_key";
    private final Activity mContext;
    /**
     * Backing list of rows. It starts as GripDao's stored devices for mDeviceType and is replaced
     * wholesale by updateData(List).
     */
    private List<Grip> mGrips;
    /**
     * Device type for every row. It selects the stored chosen-MAC setting, the icon, the connect
     * route and the upgrade path throughout the adapter.
     */
    private int mDeviceType;
    private DeleteGripPresenter deleteGripPresenter;
    private UpdateGripPresenter updateGripPresenter;
    private QueryGripPresenter queryGripPresenter;
    private AddGripPresenter bindGripPresenter;
    /**
     * Device most recently asked to sync. It is set on every sync click and cleared when that same
     * device is unbound.
     */
    private Grip mSyncGrip;
    private ItemChangeListener mItemChangeListener;
    /**
     * MAC that updateData(List) always marks as synced, whatever the previous list said.
     */
    private String hasSyncedMac;

    public void setHasSyncedMac(String mac) {
        this.hasSyncedMac = mac;
    }
    /**
     * Time of the last firmware-row tap that was rejected as too soon after the previous one.
     */
    private long mLastClickTime = 0L;
    /**
     * Scan records by MAC. Flagged records are keyed by MacUtils.getBleDevMac of the address; all
     * others use the raw address.
     */
    private Map<String,ScanRecordData> scanRecordDataMap = new HashMap<>();
    /**
     * Most recent scan record from any scanConnect callback. It is shared by
     * queryDumbbellFWUpgradeInfo and fwUpgrade, so a later scan replaces it for all rows.
     */
    private ScanRecordData scanRecordData;

    /**
     * Receives the row that became current: the replaced device after updateData(Grip), or the
     * first entry after updateData(List).
     */
    public interface ItemChangeListener {
        void onChange(Grip current);
    }

    public GripsManagerAdapter(Activity context, int deviceType) {
        this.mContext = context;
        mDeviceType = deviceType;
        GripDao dao = new GripDao(context);
        // The list comes from the database, so rows are available before any presenter or server
        // response arrives.
        mGrips = dao.getAll(mDeviceType);
    }

    /**
     * Returns null until a scan of that MAC has been seen by scanConnect. Flagged records must be
     * looked up by their converted key.
     */
    public ScanRecordData getScanRecordData(String mac){
        return scanRecordDataMap.get(mac);
    }
    public List<Grip> getGips() {
        return mGrips;
    }

    public void setPresenters(DeleteGripPresenter delete, QueryGripPresenter query, AddGripPresenter bind, UpdateGripPresenter updName) {
        deleteGripPresenter = delete;
        queryGripPresenter = query;
        bindGripPresenter = bind;
        updateGripPresenter = updName;
    }

    /**
     * Removes every entry whose MAC matches, so duplicates go too. Does nothing on a null or empty
     * list.
     */
    public void removeData(String gripMac) {
        if (mGrips == null || mGrips.isEmpty()) {
            return;
        }

        for (Iterator<Grip> it = mGrips.iterator(); it.hasNext(); ) {
            Grip t = it.next();
            if (t.getMac().equals(gripMac)) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    public void updateData(Grip grip) {
        if (mGrips == null || mGrips.isEmpty() || grip == null) {
            return;
        }

        Log.e("ManageAdapter", "update grip:" + grip.toString());


        // Finds the first entry with the same MAC. An unknown MAC leaves the list and listener
        // untouched.
        int i = -1;
        for (int j = 0; j < mGrips.size(); j++) {
            if (mGrips.get(j).getMac().equals(grip.getMac())) {
                i = j;
                break;
            }
        }

        if (i < 0) {
            return;
        }

        // Replaces the entry in place at the same index, so row order is kept.
        Grip tmpGrip = mGrips.remove(i);
        mGrips.add(i, grip);

        // The synced flag lives only in memory. Carrying it over keeps the battery text visible
        // after fresh device data replaces the old entry.
        if (tmpGrip != null && tmpGrip.isHasSynced()) {
            grip.setHasSynced(true);
        }
        notifyDataSetChanged();

        if (mItemChangeListener != null) {
            mItemChangeListener.onChange(grip);
        }
    }

    /**
     * Takes over the passed list as the new backing list. Each incoming device inherits the synced
     * flag from the old entry with the same MAC, or is forced synced when it matches hasSyncedMac.
     */
    public void updateData(List<Grip> grips) {
        for (Grip grip : grips) {
            if(grip != null && !TextUtils.isEmpty(this.hasSyncedMac) && grip.getMac().equals(this.hasSyncedMac)){
                grip.setHasSynced(true);
                continue;
            }
            if (mGrips != null && !mGrips.isEmpty()) {
                for (Grip tmp : mGrips) {
                    // Null entries on either side are skipped rather than compared.
                    if (tmp == null || grip == null) {
                        continue;
                    }

                    if (grip.getMac().equals(tmp.getMac())) {
                        if (tmp.isHasSynced()) {
                            grip.setHasSynced(true);
                        }
                        break;
                    }
                }
            }
        }
        mGrips = grips;
        notifyDataSetChanged();
        // After the swap, the first device is reported as current; an empty list reports nothing.
        if (mItemChangeListener != null && !mGrips.isEmpty()) {
            mItemChangeListener.onChange(mGrips.get(0));
        }
    }

    /**
     * Target for the delayed sync message. It must be set through setHandler before syncGripInfo
     * runs, because syncGripInfo posts to it without a null check.
     */
    Handler mSyncHandler;

    public void setHandler(Handler handler) {
        mSyncHandler = handler;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null list yields the add row at position 0, matching getItemCount's count of
        // 1.
        if (mGrips == null || mGrips.size() == 0) {
            return ADD_TYPE;
        }

        return GRIP_TYPE;
    }

    public Grip getItem(int pos) {
        // Returns null for an empty list. On a non-empty list an out-of-range position throws from
        // List.get.
        Grip grip = mGrips != null && mGrips.size() != 0 ? mGrips.get(pos) : null;
        return grip;
    }

    /**
     * When the last device goes, the count stays 1 but position 0 turns into the add row, so only
     * a full refresh rebinds it correctly; otherwise an animated single removal suffices.
     */
    public void removeItem(int position) {
        mGrips.remove(position);
        if (mGrips.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    /**
     * The device is recorded as the sync target even when Bluetooth is off. In that case only the
     * enable request is launched, and its result returns with request code REQUEST_OPEN_BT.
     */
    public void onSyncClicked(GripViewHolder holder, Grip grip) {
        setSyncGrip(grip);
        if (!MoveITBLEManager.getInstance().bluetoothIsEnabled()) {
            //启动蓝牙
            Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            mContext.startActivityForResult(enabler, GripsManagerActivity.REQUEST_OPEN_BT);
        } else {
            // Sync starts before the spinner, so a device already syncing gets the toast while the
            // animation restarts anyway.
            syncGripInfo(grip);
            holder.syncTip.setText(R.string.checking);
            Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate);
            holder.syncImg.startAnimation(operatingAnim);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than GRIP_TYPE inflates the add layout.
        if (viewType == GRIP_TYPE) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.device_grip_manager_item_view, parent, false);
            GripViewHolder vh = new GripViewHolder(v);
            return vh;
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.device_grip_add_view, parent, false);
            AddViewHolder vh = new AddViewHolder(v);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        // The add row only opens the pairing screen for the current device type.
        if (viewType == ADD_TYPE) {
            AddViewHolder addVh = (AddViewHolder) holder;
            addVh.addGripImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPairMethodDialog();
                }
            });
        } else {
            final GripViewHolder viewHolder = (GripViewHolder) holder;
            final Grip grip = mGrips.get(position);

            // A user-set grip name wins; the device's own name is the fallback when it is null or
            // empty.
            if (grip.getGripName() != null && !grip.getGripName().isEmpty()) {
                viewHolder.deviceName.setText(grip.getGripName());
            } else {
                viewHolder.deviceName.setText(grip.getName());
            }
            viewHolder.mac.setText(grip.getMac());


            // Renaming is offered only for MOVE_IT devices, and the edit click listener checks the
            // same condition.
            if (mDeviceType == DeviceSetType.MOVE_IT.getType()){
                viewHolder.editIv.setVisibility(View.VISIBLE);
            }else {
                viewHolder.editIv.setVisibility(View.GONE);
            }
            // Smart dumbbells hide the rl2 and l2 blocks. They show the agreement links in ll1
            // only when the cached region is "cn"; every other type hides ll1 and shows rl2 and
            // l2.
            if(mDeviceType == DeviceSetType.SMART_DUMBBELL.getType()){
                viewHolder.rl2.setVisibility(View.GONE);
                viewHolder.l2.setVisibility(View.GONE);
                if("cn".equals(UserInfoCache.getInstance().getRegion())){
                    viewHolder.ll1.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.ll1.setVisibility(View.GONE);
                }
            }else{
                viewHolder.rl2.setVisibility(View.VISIBLE);
                viewHolder.l2.setVisibility(View.VISIBLE);
                viewHolder.ll1.setVisibility(View.GONE);
            }

            viewHolder.tvUserStatement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivity.start(mContext, Api.DUMBBELL_USER_AGREEMENT);
                }
            });
            viewHolder.tvAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivity.start(mContext, Api.DUMBBELL_PRIVACY_AGREEMENT);
                }
            });


            viewHolder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeviceType == DeviceSetType.MOVE_IT.getType()){
                        changeName(grip);
                    }
                }
            });

            if(!TextUtils.isEmpty(grip.getLastUserName())){
                viewHolder.lastGripUser.setText(grip.getLastUserName());
            }

            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unbindGrip(grip);
                }
            });
            // whether this is the chosen device of its type
            boolean isDefault = false;
            // A row is the default when its MAC equals the chosen MAC stored for this device type.
            // Each type reads its own setting, and a type not listed is never default.
            if ((mDeviceType == DeviceSetType.MOVE_IT.getType() && UserInfoCache.getInstance().getGripsMac().equals(grip.getMac()))
                    || (mDeviceType == DeviceSetType.SMART_DUMBBELL.getType() && UserInfoCache.getInstance().getChooseDumbbellMac().equals(grip.getMac()))
                    || (mDeviceType == DeviceSetType.HULA_HOOP.getType() && HoolaHoopPreferencesStore.getChooseMac().equals(grip.getMac()))
                    || (mDeviceType == DeviceSetType.MEN_DUMBBELL.getType() && MenDumbbellPreferencesStore.getMenDumbbellChooseMac().equals(grip.getMac()))
                    || (mDeviceType == DeviceSetType.ROPE_SKIPPING.getType() && RopeSkippingPreferencesStore.getChooseMac().equals(grip.getMac())
                    || (mDeviceType == DeviceSetType.ROPE_SKIPPING_AG.getType() && RopeSkippingPreferencesStore.getChooseAGMac().equals(grip.getMac())))
            ) {
                isDefault = true;
            }

            // The filled star tinted with the main colour marks the default; others get an outline
            // star in the minor text colour.
            if (isDefault) {
                viewHolder.choose.setImageResource(
                        R.drawable.ic_stars_black_24dp);
                TintUtils.tintDrawable(viewHolder.choose.getDrawable(),
                        R.color.ept_main_color, true);
            } else {
                viewHolder.choose.setImageResource(
                        R.drawable.ic_star_black_24dp);
                TintUtils.tintDrawable(viewHolder.choose.getDrawable(),
                        R.color.ept_minor_text_color, true);
            }

            // Captured at bind time. After a new default is chosen, notifyDataSetChanged rebinds
            // every row, so each listener sees a fresh value.
            final boolean finalDefault = isDefault;
            viewHolder.choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current default does nothing. Otherwise the MAC is written to
                    // the setting matching the type, and a full refresh moves the star.
                    if (!finalDefault) {
                        if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
                            UserInfoCache.getInstance().setGripsMac(grip.getMac());
                        } else if (mDeviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
                            UserInfoCache.getInstance().setChooseDumbbellMac(grip.getMac());
                        }
                        else if(mDeviceType == DeviceSetType.HULA_HOOP.getType()){
                            HoolaHoopPreferencesStore.setChooseMac(grip.getMac());
                        }
                        else if(mDeviceType == DeviceSetType.MEN_DUMBBELL.getType()){
                            MenDumbbellPreferencesStore.setMenDumbbellChooseMac(grip.getMac());
                        }
                        else if(mDeviceType == DeviceSetType.ROPE_SKIPPING.getType()){
                            RopeSkippingPreferencesStore.setChooseMac(grip.getMac());
                        }
                        else if(mDeviceType == DeviceSetType.ROPE_SKIPPING_AG.getType()){
                            RopeSkippingPreferencesStore.setChooseAGMac(grip.getMac());
                        }
                        notifyDataSetChanged();
                    }
                }
            });




            // Drawn from the persisted isSyncing flag, so the spinner survives rebinds triggered
            // by updateGripSyncState.
            if (!grip.isSyncing()) {
                viewHolder.syncTip.setText(R.string.check_status);
                viewHolder.syncImg.clearAnimation();
            } else {
                viewHolder.syncTip.setText(R.string.checking);
                Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate);
                viewHolder.syncImg.startAnimation(operatingAnim);
            }

            viewHolder.syncBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSyncClicked(viewHolder, grip);
                }
            });

            // Battery text stays empty until the device has synced, even if a stored value exists.
            // The firmware click later parses this shown text.
            viewHolder.batteryValue.setText(
                    !TextUtils.isEmpty(grip.getBattery()) && grip.isHasSynced() ? grip.getBattery() : "");
            viewHolder.firmVersion.setText(
                    !TextUtils.isEmpty(grip.getVersion()) ? grip.getVersion() : "");

            //检查是否有新固件

            if (!TextUtils.isEmpty(grip.getVersion())) {
                // A version with exactly one '-' is treated as a pair. Differing halves show the
                // badge at once. Equal halves are compared against the cached 64k firmware
                // version, and the badge shows only when that comparison is positive.
                String[] versionInfo = grip.getVersion().split("-");
                if (versionInfo.length == 2) {
                    try {
                        int a = VersionUtils.compareVersion(versionInfo[0], versionInfo[1]);
                        if (a != 0) {
                            viewHolder.mNewVersionTextView.setVisibility(View.VISIBLE);
                        } else {
                            String version64k = PersistentCache.getInstance().getFirmwareVer64k();
                            int b = VersionUtils.compareVersion(version64k, versionInfo[0]);
                            if (b > 0) {
                                viewHolder.mNewVersionTextView.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.mNewVersionTextView.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        viewHolder.mNewVersionTextView.setVisibility(View.GONE);
                    }
                } else if (mDeviceType != DeviceSetType.MOVE_IT.getType()) {
                    //显示是否有新版本
                    if (upgradeVo == null){
                        viewHolder.mNewVersionTextView.setVisibility(View.GONE);
                    }else {
                        try {
                            int rc;
                            if (VirgoApp.isTest){
                                rc = VersionUtils.compareVersion("1.0.9", upgradeVo.getLatestVersion());
                            }else {
                                rc = VersionUtils.compareVersion(grip.getVersion(), upgradeVo.getLatestVersion());
                            }

                            Log.e("xing"," grip.getVersion() = " +grip.getVersion() +"    upgradeVo.getLatestVersion() = " + upgradeVo.getLatestVersion());
                            if (IUGCconfig.deviceShowKcal.get(grip.getMac()) == null){
                                Log.e("xing"," rc = " + rc +"    IUGCconfig.deviceShowKcal.get(grip.getMac())==null ");
                            }else {
                                Log.e("xing"," rc = " + rc +"    IUGCconfig.deviceShowKcal.get(grip.getMac()) = " + IUGCconfig.deviceShowKcal.get(grip.getMac()));
                            }


                            // For smart dumbbells, a lower version alone is not enough:
                            // IUGCconfig.deviceShowKcal must hold true for this MAC. The same test
                            // also enables or disables the firmware row.
                            if(mDeviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
                                if (rc < 0 && IUGCconfig.deviceShowKcal.get(grip.getMac()) != null && IUGCconfig.deviceShowKcal.get(grip.getMac())) {
                                    viewHolder.mNewVersionTextView.setVisibility(View.VISIBLE);
                                    viewHolder.firmVersionLayout.setEnabled(true);
                                } else {
                                    viewHolder.mNewVersionTextView.setVisibility(View.GONE);
                                    viewHolder.firmVersionLayout.setEnabled(false);
                                }
                            }
                            else if (rc < 0) {
                                viewHolder.mNewVersionTextView.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.mNewVersionTextView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            viewHolder.mNewVersionTextView.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                viewHolder.mNewVersionTextView.setVisibility(View.GONE);
            }

            viewHolder.firmVersionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rope skipping types and devices without a version ignore the tap entirely.
                    if (!TextUtils.isEmpty(grip.getVersion())
                            && mDeviceType != DeviceSetType.ROPE_SKIPPING.getType()
                            && mDeviceType != DeviceSetType.ROPE_SKIPPING_AG.getType()
                    ) {//如果不是跳绳


                        // A tap within 500 ms of the stored time is dropped and resets that time.
                        if (System.currentTimeMillis() - mLastClickTime < 500) {
                            mLastClickTime = System.currentTimeMillis();
                            return;
                        }
                        //检查是否是默认手柄
                        if (!finalDefault) {
                            ToastUtil.show(R.string.choose_the_grip_first);
                            return;
                        }
                        MoveITBLEManager.getInstance().disconnect();

                        if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {

                            new FirmwareUpgradeDialog(mContext, mDeviceType, grip.getMac()).show();
                        } else {
                            // Drops the last character of the shown battery text before parsing,
                            // e.g. "85%" becomes 85, which passes the 40 threshold and calls
                            // fwUpgrade. Text of one character or less, or any parse failure, does
                            // nothing.
                            String battery = (String) viewHolder.batteryValue.getText();
                            if (!TextUtils.isEmpty(battery) && battery.length() > 1) {
                                battery = battery.substring(0, battery.length() - 1);
                                try {
                                    int bat = Integer.parseInt(battery);
                                    if (bat >= 40) {
                                        fwUpgrade(viewHolder, grip);

                                    } else {
                                        ToastUtil.show(R.string.firmware_upgrade_battery_tip);
                                    }
                                } catch (Exception e) {

                                }
                            }

                        }
                    }
                }
            });
            // Only MOVE_IT rows can lose clickability. Every other type stays clickable here,
            // though smart dumbbells may have been disabled above.
            boolean enable = true;
            if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
                if (TextUtils.isEmpty(grip.getVersion())) {
                    enable = false;
                } else {

                    String[] versionInfo = grip.getVersion().split("-");
                    String version64k = PersistentCache.getInstance().getFirmwareVer64k();
                    String version32k = PersistentCache.getInstance().getFirmwareVer32k();
                    try {

                        // The second half is read only when the first comparison is above zero. A
                        // version without '-' then throws on that read, and the catch makes the
                        // row unclickable.
                        enable = (VersionUtils.compareVersion(versionInfo[0], version64k) <= 0)
                                || (VersionUtils.compareVersion(versionInfo[1], version64k) <= 0)
                                || (VersionUtils.compareVersion(versionInfo[0], version32k) <= 0)
                                || (VersionUtils.compareVersion(versionInfo[1], version32k) <= 0);
                    } catch (Exception e) {
                        enable = false;
                        e.printStackTrace();
                    }
                }
            }
            viewHolder.firmVersionLayout.setClickable(enable);

            // Generic battery label first, replaced for MOVE_IT. Types with no branch below keep
            // whatever icon the recycled view had.
            viewHolder.batteryDescTV.setText(R.string.remain_battery);
            if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
                viewHolder.batteryDescTV.setText(R.string.grip_battery);
                viewHolder.syncState.setImageResource(R.mipmap.ootb_handles);
            } else if (mDeviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
                viewHolder.syncState.setImageResource(R.mipmap.ootb_dumbbell);
            } else if (mDeviceType == DeviceSetType.HULA_HOOP.getType()) {
                // The hula hoop icon gets a flat oval background built in code rather than from
                // resources.
                int backgroundColor = Color.parseColor("#F6F6F6");
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(backgroundColor);
                shape.setShape(GradientDrawable.OVAL);
                viewHolder.syncState.setBackground(shape);
                viewHolder.syncState.setImageResource(R.mipmap.ootb_hoola_hoop);
            } else if (mDeviceType == DeviceSetType.MEN_DUMBBELL.getType()) {
                // A newType of 1 picks the second men's dumbbell icon; it also picks the
                // MEN_DUMBBELL_V2 type when unbinding.
                if(grip.getNewType() == 1){
                    viewHolder.syncState.setImageResource(R.mipmap.men_dumbbell_ico2);
                }else{
                    viewHolder.syncState.setImageResource(R.mipmap.men_dumbbell_ico1);
                }
            } else if (mDeviceType == DeviceSetType.ROPE_SKIPPING.getType()) {
                viewHolder.syncState.setImageResource(R.mipmap.ootb_rope_skipping);
            }


            // The RF pair button is wired only in debug builds, matching its visibility in
            // GripViewHolder, and is enabled only while the device is connected.
            if (BuildConfig.DEBUG) {
                viewHolder.rfPairBtn.setEnabled(grip.isConnected());
                viewHolder.rfPairBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GripApi.rfPair();
                    }
                });
            }


            // The serial number text is filled only for MOVE_IT, but the view is invisible for
            // every type.
            if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
                viewHolder.sn.setVisibility(View.INVISIBLE);
                viewHolder.sn.setText(String.format(mContext.getString(R.string.sn), grip.getSn()));
            } else {
                viewHolder.sn.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item: the add row.
        if (mGrips == null || mGrips.isEmpty()) {
            return 1;
        } else {
            return mGrips.size();
        }
    }

    /**
     * Count of real devices, unlike getItemCount, which reports 1 for an empty list.
     */
    public int getGripCount() {
        return mGrips == null ? 0 : mGrips.size();
    }

    private void unbindGrip(final Grip grip) {

        String text;
        // MOVE_IT devices get their own confirmation text; every other type uses the generic
        // remove-device wording.
        if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
            text = mContext.getString(R.string.unbind_grip_confirm);
        } else {
            text = mContext.getString(R.string.str_remove_device_hint);
        }
        new MaterialDialog.Builder(mContext)
                .content(text)
                .contentColorRes(R.color.ept_major_text_color)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .positiveColorRes(R.color.ept_main_color)
                .negativeColorRes(R.color.ept_major_text_color)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Nothing is removed from the list here. The unbind request goes to the
                        // presenter, and removal must come back through removeData or removeItem.
                        doUnBindRequest(grip);
                    }
                })
                .build().show();
    }

    private void doUnBindRequest(Grip grip) {
        // Without a delete presenter the confirmation has no effect.
        if (deleteGripPresenter == null || grip == null) {
            return;
        }

        // Clears the remembered sync target if it is the device being unbound.
        if (mSyncGrip != null && mSyncGrip.getMac().equals(grip.getMac())) {
            mSyncGrip = null;
        }

        // Devices with newType 1 are sent as MEN_DUMBBELL_V2; all others use their stored grip
        // type.
        deleteGripPresenter.deleteGrip(UserInfoCache.getInstance().getUserId(), grip.getMac(),
                grip.getNewType() == 1 ? DeviceSetType.MEN_DUMBBELL_V2.getType() : grip.getGripType());
    }

    private void getGripLastUser(Grip grip) {
        // Silently skipped when no query presenter was set.
        if (queryGripPresenter == null) {
            return;
        }

        queryGripPresenter.getGripLastUser(grip.getMac());
    }

    private void changeName(final Grip grip) {
        // The dialog pre-fills the grip name, or the device name when that is empty, and its input
        // limit is 2 to 18 characters.
        new MaterialDialog.Builder(mContext)
                .theme(Theme.LIGHT)
                .title(R.string.change_device_name)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputRange(2, 18)
                .input(mContext.getText(R.string.input_name), TextUtils.isEmpty(grip.getGripName()) ? grip.getName() : grip.getGripName(),
                        new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog materialDialog, CharSequence charSequence) {
                            }
                        }
                )
                .dividerColorRes(R.color.default_main_color)
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .canceledOnTouchOutside(false)
                .positiveColorRes(R.color.default_main_color)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Rejects input that is blank after trimming, then input with leading or
                        // trailing spaces, then input with emoji. Each case shows its own toast
                        // and keeps the old name.
                        if (TextUtils.isEmpty(dialog.getInputEditText().getText().toString().trim())) {
                            ToastUtil.show(R.string.input_blank_hint);
                        } else if (!dialog.getInputEditText().getText().toString().equals(dialog.getInputEditText().getText().toString().trim())) {
                            ToastUtil.show(R.string.input_inclusive_blank_hint);
                        } else if (EmojiUtils.containsEmoji(dialog.getInputEditText().getText().toString().trim())) {
                            ToastUtil.show(mContext.getString(R.string.please_reinput));
                        } else {
                            // The accepted text is stored with setName and sent through
                            // updateGripPresenter. The list is not refreshed here.
                            grip.setName(dialog.getInputEditText().getText().toString().trim());
                            updateName(grip);
                        }
                    }
                })
                .show();
    }

    public Grip getSyncGrip() {
        return mSyncGrip;
    }

    public void setSyncGrip(Grip grip) {
        this.mSyncGrip = grip;
    }

    /**
     * Scans for the device's MAC. Each match is parsed into scanRecordData, recorded in
     * scanRecordDataMap, and followed by a server lookup for firmware info. The return value tells
     * MoveITBLEManager whether to intercept the found device.
     */
    public void scanConnect(Grip grip,boolean isInterceptGripFound){
        MoveITBLEManager.getInstance().scanConnect(grip.getMac(), "NoFilterTemp", new GripScanFoundInterceptListener() {
            @Override
            public boolean onInterceptGripFound(BluetoothDevice device, int rssi, byte[] scanRecord) {

                scanRecordData = new ScanRecordData(scanRecord);


                // Unflagged records carry their own firmware version, which is copied onto the
                // device; flagged records are stored under the converted MAC instead.
                if(!scanRecordData.isFwFlag()){//老版本 直接获取服务器的更新信息
                    scanRecordDataMap.put(device.getAddress(),scanRecordData);
                    grip.setVersion(scanRecordData.getVersion());
                }
                else{//新版本需要比对固件版本后再获取 服务器的更新信息
                    scanRecordDataMap.put(MacUtils.getBleDevMac(device.getAddress()),scanRecordData);
                }

                //查询手柄信息
                queryDumbbellFWUpgradeInfo(grip,device);
                return isInterceptGripFound;
            }
        });
    }
    /**
     * Default form, used by syncGripInfo for scan-connected types; the found device is not
     * intercepted.
     */
    public void scanConnect(Grip grip){
        scanConnect(grip,false);
    }

    public void syncGripInfo(Grip grip) {
        // Does nothing for a null device and only toasts when a sync is already running, so a
        // second tap does not post a second message.
        if (grip == null) {
            return;
        }

        //sync
        if (grip.isSyncing()) {
            ToastUtil.show(R.string.syncing);
            return;
        }

        // Marks the device syncing and persists the flag before any connection attempt, so the
        // spinner shows at once.
        updateGripSyncState(grip, true);

        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString(MAC_KEY, grip.getMac());
        message.setData(bundle);
        // The message carries only the MAC and is delivered 20 seconds later. mSyncHandler must
        // already be set.
        mSyncHandler.sendMessageDelayed(message, 20000);

        getGripLastUser(grip); // 获取手柄最后登录用户
        //try connect
        if (!grip.getMac().equals(MoveITBLEManager.getInstance().getConnectGripMac())) {
            MoveITBLEManager.getInstance().disconnect();
            if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
                MoveITBLEManager.getInstance().connect(grip.getMac());
            } else if (mDeviceType == DeviceSetType.ROPE_SKIPPING.getType()) {
                MoveITBLEManager.getInstance().scanConnect(grip.getMac(), DeviceSetType.ROPE_SKIPPING.getBtFilter(), grip.getSn());
            } else if (mDeviceType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
                MoveITBLEManager.getInstance().scanConnect(grip.getMac(), DeviceSetType.ROPE_SKIPPING_AG.getBtFilter(), "ag_sn");
            }else{
                scanConnect(grip);
            }
        } else {
            // Already connected to this device, so only a fresh reading is requested: battery for
            // rope skipping types, firmware version and battery for the rest.
            if (mDeviceType == DeviceSetType.ROPE_SKIPPING.getType() || mDeviceType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
                SkipApi.getBattery();
            } else {
                GripApi.getFWVerAndBatteryInfo();
            }
        }
    }

    /**
     * Persists the syncing flag through GripDao and redraws all rows so the spinner state follows
     * it.
     */
    private void updateGripSyncState(Grip grip, boolean syncing) {
        grip.setIsSyncing(syncing);

        GripDao dao = new GripDao(mContext);
        dao.save(grip);
        notifyDataSetChanged();
    }

    private void showPairMethodDialog() {
        // Opens the binding screen for this adapter's device type.
        BindDevicesActivity.start(mContext, mDeviceType);
    }

    public void setItemChangeListener(ItemChangeListener listener) {
        mItemChangeListener = listener;
    }

    private void updateName(Grip grip) {
        // No null check on the presenter; setPresenters must have supplied it before a rename is
        // confirmed.
        updateGripPresenter.updateName(grip.getMac(), grip.getName(), grip.getGripType());
    }





    //获取手柄最新信息
    private void queryDumbbellFWUpgradeInfo(Grip grip, BluetoothDevice device) {
        // Without a scan record there is nothing to query.
        if (scanRecordData == null) return;
        String area = "";
        // Unflagged records send their area and version with an empty MAC; flagged records send
        // only a MAC. A debug build sends a fixed version string instead of the scanned one.
        if(!scanRecordData.isFwFlag()){
            area = ScanRecordData.getAreaStrByCode(scanRecordData.getDeviceCountryCode());
        }
        String version = "";
        if(!scanRecordData.isFwFlag()){
            if (BuildConfig.DEBUG) {
                version = "1.0.3";
            } else {
                version = scanRecordData.getVersion();
            }
        }


        String mac = "";
        if(scanRecordData.isFwFlag()){
            // For flagged records the scanned address is used when it equals the stored MAC;
            // otherwise the value comes from MacUtils.getBleDevTempMac applied to the stored MAC.
            if(grip.getMac().equals(device.getAddress())){
                mac = device.getAddress();
            }else{
                mac = MacUtils.getBleDevTempMac(grip.getMac());
            }
        }


        String finalVersion = version;
        String tempMac = mac;
        DeviceObservable.queryDumbbellFWUpgradeInfo(area,version,mac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<HttpResponse<UpgradingVo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Skips UI work once the activity is finishing; the progress dialog is
                        // hidden only when the host is GripsManagerActivity.
                        if (mContext != null && !mContext.isFinishing()) {

                            if (mContext instanceof GripsManagerActivity) {
                                ((GripsManagerActivity) mContext).hideProgressDialog();
                            }

                            ToastUtil.show(e.getMessage());

                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(HttpResponse<UpgradingVo> httpResponse) {
                        if (mContext != null && !mContext.isFinishing()) {

                            if (mContext instanceof GripsManagerActivity) {
                                ((GripsManagerActivity) mContext).hideProgressDialog();
                            }

                            if (httpResponse != null && httpResponse.getData() != null) {
                                if (httpResponse.getData().getUpgradeVo()!=null) {
                                    // The shared upgradeVo is replaced only when the response
                                    // carries one, so an empty answer keeps the previous value.
                                    upgradeVo = httpResponse.getData().getUpgradeVo();
                                    // Flagged records skip the manual path and open the DFU screen
                                    // at once with the scanned address and empty area and version.
                                    if(scanRecordData.isFwFlag()){
                                        upgradeVo.setFwFlag(true);
                                        FWUpgradeModel model = new FWUpgradeModel(mDeviceType, device.getAddress(), upgradeVo,"","");
                                        DfuActivity.start(mContext,model);
                                    }

                                    // Stores a per-MAC entry in IUGCconfig.deviceIsHasNew under
                                    // tempMac, which is empty for unflagged records.
                                    try {
                                        int a = VersionUtils.compareVersion(httpResponse.getData().getUpgradeVo().getLatestVersion(),finalVersion);
                                        Log.e("xing","queryVersion getLatestVersion = " + httpResponse.getData().getUpgradeVo().getLatestVersion()+"     version = " + finalVersion +"     a = " + a);
                                        if (a > 1) {
                                            IUGCconfig.deviceIsHasNew.put(tempMac, true);
                                        } else {
                                            IUGCconfig.deviceIsHasNew.put(tempMac, false);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                });
    }





    //检查版本
    public void queryVersion(String mac,String version ) {
        // Sends the same firmware lookup as queryDumbbellFWUpgradeInfo, with an empty area and the
        // caller's MAC and version.
        Log.e("xing","queryVersion mac = " + mac+"     version = " + version);
        DeviceObservable.queryDumbbellFWUpgradeInfo("",version,mac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<UpgradingVo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(HttpResponse<UpgradingVo> httpResponse) {
                        // Any missing part of the response throws inside the try and is only
                        // printed.
                        if (mContext != null && !mContext.isFinishing()) {

                            try {
                                int a = VersionUtils.compareVersion(httpResponse.getData().getUpgradeVo().getLatestVersion(),version);
                                Log.e("xing","queryVersion getLatestVersion = " + httpResponse.getData().getUpgradeVo().getLatestVersion()+"     version = " + version +"     a = " + a);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    /**
     * Latest upgrade info from the last successful lookup, shared by every row. It drives both the
     * badge in onBindViewHolder and fwUpgrade.
     */
    UpgradeVo upgradeVo;
    //比对版本后开始更新固件
    private void fwUpgrade(GripViewHolder viewHolder, Grip grip) {

        // With no scan record yet, a tap starts a sync instead, which in turn fills scanRecordData
        // and upgradeVo.
        if (scanRecordData == null) {
            onSyncClicked(viewHolder, grip);
            return;
        }

        // No lookup result is reported to the user as already up to date.
        if (upgradeVo == null) {
            ToastUtil.show(R.string.newest_ver);
            return;
        }
        // Both branches compare the scanned version with the latest one. Debug builds also accept
        // rc of 0, so equal versions can be re-flashed, while release builds need rc below 0. The
        // DFU model carries the area decoded from the record's country code and the scanned
        // version.
        if (BuildConfig.DEBUG) {
            try {

                int rc = VersionUtils.compareVersion(scanRecordData.getVersion(), upgradeVo.getLatestVersion());
                if (rc <= 0) {
                    if (grip != null) {
                        FWUpgradeModel model = new FWUpgradeModel(mDeviceType, grip.getMac(), upgradeVo, ScanRecordData.getAreaStrByCode(scanRecordData.getDeviceCountryCode()), scanRecordData.getVersion());
                        DfuActivity.start(mContext, model);
                    }
                } else {
                    ToastUtil.show(R.string.newest_ver);

                }
            } catch (Exception e) {
                ToastUtil.show(e.getMessage());
                e.printStackTrace();
            }
        } else {
            try {

                int rc = VersionUtils.compareVersion(scanRecordData.getVersion(), upgradeVo.getLatestVersion());
                if (rc < 0) {
                    if (grip != null) {
                        FWUpgradeModel model = new FWUpgradeModel(mDeviceType, grip.getMac(), upgradeVo, ScanRecordData.getAreaStrByCode(scanRecordData.getDeviceCountryCode()), scanRecordData.getVersion());
                        DfuActivity.start(mContext, model);
                    }
                } else {
                    ToastUtil.show(R.string.newest_ver);
                }

            } catch (Exception e) {
                ToastUtil.show(e.getMessage());
                e.printStackTrace();
            }
        }
    }




        /**
         * Holder for the single add row shown when the list is empty.
         */
        class AddViewHolder extends RecyclerView.ViewHolder {
        public ImageView addGripImage;

        public AddViewHolder(View itemView) {
            super(itemView);
            addGripImage = (ImageView) itemView.findViewById(R.id.img_add);
        }
    }

    /**
     * Holds every view of a device row; all are looked up once here and reused across binds.
     */
    public class GripViewHolder extends RecyclerView.ViewHolder {
        public TextView deviceName;
        public TextView lastGripUser;
        public ImageView choose;
        public ImageView delete;
        public ImageView syncState;
        public TextView batteryValue;
        public TextView batteryDescTV;
        public TextView firmVersion;
        public TextView mac;
        public TextView mNewVersionTextView;
        public View firmVersionLayout;
        public ImageView syncImg;
        public TextView syncTip;
        public ImageView editIv;
        public View edit;
        public View syncBtn;
        public Button rfPairBtn;
        public TextView sn;

        public LinearLayout ll1;
        public TextView tvUserStatement;
        public TextView tvAgreement;
        public View l2;
        public RelativeLayout rl2;


        public GripViewHolder(View itemView) {
            super(itemView);
            delete = (ImageView) itemView.findViewById(R.id.close);
            choose = (ImageView) itemView.findViewById(R.id.choose);
            syncState = (ImageView) itemView.findViewById(R.id.sync_state);
            deviceName = (TextView) itemView.findViewById(R.id.device_name);
            edit = itemView.findViewById(R.id.device_name_ly);
            editIv = (ImageView) itemView.findViewById(R.id.edit_btn);
            l2 = itemView.findViewById(R.id.l2);
            rl2 = (RelativeLayout) itemView.findViewById(R.id.rl2);
            batteryValue = (TextView) itemView.findViewById(R.id.battery_value);
            batteryDescTV = (TextView) itemView.findViewById(R.id.batteryDescTV);
            lastGripUser = (TextView) itemView.findViewById(R.id.last_user_name);
            firmVersion = (TextView) itemView.findViewById(R.id.firmware_version_txt);
            mNewVersionTextView = (TextView) itemView.findViewById(R.id.new_version);
            firmVersionLayout = itemView.findViewById(R.id.rl4);
            syncBtn = itemView.findViewById(R.id.sync_btn);
            syncImg = (ImageView) itemView.findViewById(R.id.sync_img);
            mac = (TextView) itemView.findViewById(R.id.tv_mac);
            syncTip = (TextView) itemView.findViewById(R.id.sync_tip);
            rfPairBtn = (Button) itemView.findViewById(R.id.rf_pair_btn);
            sn = (TextView) itemView.findViewById(R.id.sn);

            ll1 = (LinearLayout) itemView.findViewById(R.id.ll_1);
            tvUserStatement = (TextView) itemView.findViewById(R.id.tv_user_statement);
            tvAgreement = (TextView) itemView.findViewById(R.id.tv_agreement);

            // The RF pair button exists only in debug builds; release builds hide it and
            // onBindViewHolder never wires it.
            if (BuildConfig.DEBUG) {
                rfPairBtn.setVisibility(View.VISIBLE);
            } else {
                rfPairBtn.setVisibility(View.GONE);
            }
        }
    }
}
