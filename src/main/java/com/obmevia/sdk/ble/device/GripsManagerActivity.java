/*
 * Shows the user's bound fitness devices of one type (taken from the launching intent) as a
 * horizontal pager of cards, and keeps each card's Grip record in the GripDao database in step
 * with BLE and server events. The query, add, delete and update presenters are handed to the
 * adapter, and their results come back through the view callbacks below, which save to the
 * database and refresh the adapter. A sync marks the grip as syncing, asks the device for firmware
 * and battery data and arms a 15-second timeout on mSyncHandler. The EventBus handlers then fill
 * in battery and version and clear the flag. The adapter's sync grip, currentPos and the database
 * rows are the shared state between these paths.
 */
package com.obmevia.sdk.ble.device;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.ble.DeviceTypeListActivity;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.event.GripsDataEvent;
import com.obmevia.sdk.event.GripsStatusEvent;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.iugc.IUGCserService;
import com.obmevia.sdk.http.model.iugc.GripInfoBean;
import com.obmevia.sdk.list.ui.BaseActivity;
import com.obmevia.sdk.list.ui.RequestCode;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.service.bleservice.api.GripApi;
import com.obmevia.sdk.service.bleservice.event.SkipAuthResultEvent;
import com.obmevia.sdk.service.bleservice.event.SkipBatteryEvent;
import com.obmevia.sdk.service.bleservice.ropeskipping.SkipApi;
import com.obmevia.sdk.sharepre.HoolaHoopPreferencesStore;
import com.obmevia.sdk.sharepre.MenDumbbellPreferencesStore;
import com.obmevia.sdk.sharepre.RockingRingPreferencesStore;
import com.obmevia.sdk.sharepre.RopeSkippingPreferencesStore;
import com.obmevia.sdk.utils.AppManager;
import com.obmevia.sdk.utils.DialogManageUtils;
import com.obmevia.sdk.utils.IUGCconfig;
import com.obmevia.sdk.utils.LocationUtils;
import com.obmevia.sdk.utils.PermissionType;
import com.obmevia.sdk.utils.TintUtils;
import com.obmevia.sdk.utils.ToastUtil;
import com.obmevia.sdk.utils.VoltageUtil;
import com.obmevia.sdk.widget.recycleviewpager.RecyclerViewPager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 健身器管理界面
 * 以健身器当前数量的状态进行操作对应，健身器为空时，隐藏指示器
 */
@RuntimePermissions
public class GripsManagerActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,
        IDeleteGripView, IQueryGipView, IUpdateGripView, IAddGripView {

    /**
     * Intent extra key under which start() passes the device type and onCreate reads it back.
     */
    private static final String TYPE_KEY = "type_key";
    /**
     * Request code for the Bluetooth-enable result; onActivityResult resumes the pending sync only
     * for this code.
     */
    public static final int REQUEST_OPEN_BT = 10001;
    private RecyclerViewPager mRecyclerView;
    private ImageView mToolbarMenu;
    private DeleteGripPresenter deleteGripPresenter;
    private QueryGripPresenter queryGripPresenter;
    private AddGripPresenter bindGripPresenter;
    private GripsManagerAdapter mGripsManagerAdapter;
    private ProgressBar progressBar;
    /**
     * Mac of the device reported as synced; copied into the adapter when the pager is built and
     * updated by onBindDevSucceed.
     */
    public String hasSyncedMac;//已经同步数据的健身器

    /**
     * Adapter position of the page now in the centre; written by the page-change listener and read
     * by showError to pick the grip to reconnect.
     */
    private int currentPos = 0;
    /**
     * One of the DeviceSetType values; it picks the title, which database rows are loaded and how
     * battery and version events are decoded.
     */
    private int mDeviceType;
    private UpdateGripPresenter updateGripPresenter;
    // 指示器
    private RelativeLayout mIndicatorLayer;
    private TextView mCurrentGrip;
    private TextView mTotalGrip;

    /**
     * Entry point for other screens; the type given here decides which device family the whole
     * screen manages.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, GripsManagerActivity.class);
        starter.putExtra(TYPE_KEY, type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.device_activity_grips_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent or no TYPE_KEY extra the screen falls back to MOVE_IT.
        if (getIntent() == null) {
            mDeviceType = DeviceSetType.MOVE_IT.getType();
        } else {
            // An intent without the extra also falls back to MOVE_IT.
            mDeviceType = getIntent().getIntExtra(TYPE_KEY, DeviceSetType.MOVE_IT.getType());
        }
        // Registered before the views are built, so the Object subscriber and onBindDevSucceed can
        // receive events from here until onDestroy unregisters.
        EventBus.getDefault().register(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initView();
        // initViewPager creates mGripsManagerAdapter, so it must run before setPresenters below or
        // that call would hit a null adapter.
        initViewPager();


        deleteGripPresenter = new DeleteGripPresenter(this, this);
        queryGripPresenter = new QueryGripPresenter(this, this);
        updateGripPresenter = new UpdateGripPresenter(this, this);
        bindGripPresenter = new AddGripPresenter(this, this);

        mGripsManagerAdapter.setPresenters(deleteGripPresenter, queryGripPresenter, bindGripPresenter, updateGripPresenter);

        // First list load; onResume asks again, so the list is also reloaded each time the screen
        // comes back to the front.
        initGripsManagerAdapter();
        QueryFwVersionPresenter queryFwVersionPresenter = new QueryFwVersionPresenter();
        // The firmware-version lookups run only for the MOVE_IT family, each with the fixed
        // version string shown.
        if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
            queryFwVersionPresenter.queryFwVersion("0.0.1");
            queryFwVersionPresenter.queryFw64KVersion("0.0.1");
        }
    }

    /**
     * Sets the toolbar title for the seven known device types; any other type keeps the layout's
     * default title. It also wires the plus button and looks up the progress bar and indicator
     * views.
     */
    private void initView() {
        if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
            setToolbarTitle(R.string.move_it_grip);
        } else if (mDeviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
            setToolbarTitle(R.string.smart_dumbbell);
        } else if (mDeviceType == DeviceSetType.HULA_HOOP.getType()) {
            setToolbarTitle(R.string.moveit_smart_hoola_hoop);
        } else if (mDeviceType == DeviceSetType.MEN_DUMBBELL.getType()) {
            setToolbarTitle(R.string.moveit_smart_men_dumbbell);
        } else if (mDeviceType == DeviceSetType.ROPE_SKIPPING.getType()) {
            setToolbarTitle(R.string.moveit_smart_rope_skipping);
        } else if (mDeviceType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
            setToolbarTitle(R.string.moveit_smart_rope_skipping_ag);
        } else if (mDeviceType == DeviceSetType.ROCKING_RING.getType()) {
            setToolbarTitle(R.string.moveit_smart_rocking_ring);
        }
        mToolbarMenu = findViewById(R.id.toolbar_menu);
        mToolbarMenu.setVisibility(View.VISIBLE);
        mToolbarMenu.setImageResource(R.drawable.ic_add_black_24dp);
        TintUtils.tintDrawable(mToolbarMenu.getDrawable(), R.color.ept_main_color, true);
        mToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add flow goes location service check, then runtime location permission, then
                // BindDevicesActivity.
                locationService();
            }
        });
        progressBar = findViewById(R.id.progressBar);

        mIndicatorLayer = findViewById(R.id.bottom_rl);
        mCurrentGrip = findViewById(R.id.current_grip);
        mTotalGrip = findViewById(R.id.total_grip);
    }

    /**
     * 检查定位服务，未打开时提示用户打开
     */
    public void locationService() {
        // 判断定位服务是否打开，判断定位权限是否开启
        boolean isLocServiceEnable = LocationUtils.isLocServiceEnable(this);
        // With location service on, it goes straight to the permission check; otherwise the user
        // is asked to turn it on first.
        if (isLocServiceEnable) {
            applyPermissions();
        } else {
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .content(R.string.str_location_service_hint)
                    .positiveText(R.string.yes)
                    .negativeText(getString(R.string.no))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // 打开定位服务
                            LocationUtils.openLocation(GripsManagerActivity.this);
                        }
                    })
                    .build();
            dialog.show();
        }
    }

    public void applyPermissions() {
        // The generated PermissionsDispatcher helper calls showLocation once
        // ACCESS_COARSE_LOCATION is granted, and otherwise the rationale or denial handlers at the
        // end of the class.
        GripsManagerActivityPermissionsDispatcher.showLocationWithPermissionCheck(this);
    }

    /**
     * Builds the horizontal pager and its adapter, then attaches the scaling, page-change and
     * layout listeners plus the change listener and sync handler. For SMART_DUMBBELL it also
     * schedules an automatic sync click and a calorie-visibility query per grip.
     */
    protected void initViewPager() {
        mRecyclerView = findViewById(R.id.viewpager);
        mGripsManagerAdapter = new GripsManagerAdapter(this, mDeviceType);
        // At this point the field still holds whatever was set before creation; later updates
        // reach the adapter through onBindDevSucceed.
        mGripsManagerAdapter.setHasSyncedMac(hasSyncedMac);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mGripsManagerAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLongClickable(true);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Rescales every visible card so the centred one is full size and its neighbours
                // shrink to 90%, giving a carousel look.
                int mChildCount = mRecyclerView.getChildCount();
                if (mChildCount == 0) {
                    return;
                }
                int childWidth = mRecyclerView.getChildAt(0).getWidth();
                // midpositon is the left edge a centred card would have. Example: a 1000 px pager
                // with 800 px cards gives (1000 - 800) / 2 = 100.
                int midpositon = (mRecyclerView.getWidth() - childWidth) / 2;
                for (int j = 0; j < mChildCount; j++) {
                    View view = recyclerView.getChildAt(j);
                    // Cards at or left of the centre slot: the fraction is how far the card has
                    // moved left, in card widths, and scale = 1 - 0.1 * fraction. With the numbers
                    // above, left = 100 gives 1.0, left = -300 gives (100 + 300) / 800 = 0.5 and
                    // scale 0.95. Cards a full width or more away keep fraction 1, so scale is
                    // 0.9.
                    if (view.getLeft() <= midpositon) {
                        float scale = 1;
                        if (view.getLeft() >= midpositon - view.getWidth()) {
                            scale = (midpositon - view.getLeft()) * 1.0f / (view.getWidth());
                        }

                        scale = 1 - 0.1f * scale;
                        view.setScaleY(scale);
                        view.setScaleX(scale);
                    } else {
                        // Cards right of the centre slot: the fraction is how much of the card has
                        // crossed the right-hand slot edge (width - midpositon), and scale = 0.9 +
                        // 0.1 * fraction. With the numbers above, left = 500 gives (900 - 500) /
                        // 800 = 0.5 and scale 0.95, while left = 900 or beyond stays at 0.9.
                        float scale = 0;
                        if (view.getLeft() <= recyclerView.getWidth() - midpositon) {
                            scale = (recyclerView.getWidth() - midpositon - view.getLeft()) * 1.0f / (view.getWidth());
                        }
                        scale = 0.9f + scale * .1f;
                        view.setScaleY(scale);
                        view.setScaleX(scale);
                    }
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });

        mRecyclerView.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                Log.d("test", "oldPosition:" + oldPosition + " newPosition:" + newPosition);

                // currentPos must follow the pager, because showError uses it to find the grip to
                // reconnect.
                currentPos = newPosition;

                // With one item the indicator text is left alone; the total comes from
                // getGripCount, not getItemCount.
                if (mGripsManagerAdapter.getItemCount() > 1) {
                    mCurrentGrip.setText(newPosition + 1 + "");
                    mTotalGrip.setText("/" + mGripsManagerAdapter.getGripCount());
                }

                // Leaving a page drops any running sync and the BLE link, so only the visible
                // device can be connected or syncing.
                mGripsManagerAdapter.setSyncGrip(null);
                MoveITBLEManager.getInstance().disconnect();
                // The bounds check guards the first callback, where oldPosition may be outside the
                // list; the old grip's syncing and connected flags are cleared and saved to the
                // database so a reload does not show it as still busy.
                if (oldPosition >= 0 && oldPosition < mGripsManagerAdapter.getItemCount()) {
                    Grip g = mGripsManagerAdapter.getItem(oldPosition);
                    if (g != null) {
                        g.setIsSyncing(false);
                        g.setConnected(false);
                        updateGrip(g);
                    }
                    mGripsManagerAdapter.notifyDataSetChanged();
                }

                if (mDeviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });

        mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                // After each layout the side cards are set to 90% by position. With two children,
                // the card that is not the current page shrinks: the second when on page 0, the
                // first otherwise. With three or more, the first and third children shrink and the
                // middle one is left as it is.
                if (mRecyclerView.getChildCount() < 3) {
                    if (mRecyclerView.getChildAt(1) != null) {
                        if (mRecyclerView.getCurrentPosition() == 0) {
                            View v1 = mRecyclerView.getChildAt(1);
                            v1.setScaleY(0.9f);
                            v1.setScaleX(0.9f);
                        } else {
                            View v1 = mRecyclerView.getChildAt(0);
                            v1.setScaleY(0.9f);
                            v1.setScaleX(0.9f);
                        }
                    }
                } else {
                    if (mRecyclerView.getChildAt(0) != null) {
                        View v0 = mRecyclerView.getChildAt(0);
                        v0.setScaleY(0.9f);
                        v0.setScaleX(0.9f);
                    }
                    if (mRecyclerView.getChildAt(2) != null) {
                        View v2 = mRecyclerView.getChildAt(2);
                        v2.setScaleY(0.9f);
                        v2.setScaleX(0.9f);
                    }
                }
            }
        });

        mGripsManagerAdapter.setItemChangeListener(new GripsManagerAdapter.ItemChangeListener() {
            @Override
            public void onChange(Grip grip) {
                // Each adapter change recomputes the page indicator, so the counts follow adds and
                // removals made inside the adapter.
                Log.e("xing", "onChange " + grip.getMac());
                updateIndicator();
            }
        });
        // mSyncHandler is a field initialiser, so it already exists when this runs during
        // onCreate.
        mGripsManagerAdapter.setHandler(mSyncHandler);

        if (mDeviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
            // After 500 ms, if the adapter has grips and the first page's view holder is bound,
            // its sync button is clicked as if the user had tapped it. If the holder is not yet
            // laid out, nothing happens.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mGripsManagerAdapter.getGips() != null &&
                            mGripsManagerAdapter.getGips().size() > 0) {
                        GripsManagerAdapter.GripViewHolder viewHolder = (GripsManagerAdapter.GripViewHolder) mRecyclerView.findViewHolderForAdapterPosition(0);
                        if (viewHolder != null && viewHolder.syncBtn != null) {
                            viewHolder.syncBtn.performClick();
                        }
                    }
                }
            }, 500);

            // Asks the server, for each grip the adapter holds now, whether its calories should be
            // shown.
            List<Grip> gips = mGripsManagerAdapter.getGips();
            for (int i = 0; gips != null && i < gips.size(); i++) {
                Log.e("xing", "当前 i = " + i + "    mac  = " + gips.get(i).getMac());
                queryKcal(gips.get(i).getMac());
            }
        }
    }

    private void queryVersion(String fileName, String fw) {
        mGripsManagerAdapter.queryVersion(fileName, fw);
    }

    private void queryKcal(String mac) {
        // The request runs on the IO scheduler and the result is delivered on the main thread, so
        // the adapter can be touched in onNext.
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
                        // A failed request only shows a toast; that mac keeps whatever
                        // deviceShowKcal entry it had before.
                        ToastUtil.show(R.string.load, R.string.failure);
                    }

                    @Override
                    public void onNext(HttpResponse<GripInfoBean> httpResponse) {
                        // The server flag is mapped to a boolean: calorieView 1 means show, any
                        // other value means hide. The result is cached per mac in
                        // IUGCconfig.deviceShowKcal for the adapter to read.
                        boolean isShowDeviceKcal = httpResponse.getData().getCalorieView() == 1 ? true : false;
                        Log.e("xing", "onNext isShowDeviceKcal = " + isShowDeviceKcal);
                        IUGCconfig.deviceShowKcal.put(mac, isShowDeviceKcal);
                        mGripsManagerAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initGripsManagerAdapter() {
        // Loads the list for the cached user id and this screen's type; the answer comes back
        // through onGetGripListSuccess.
        queryGripPresenter.getGripList(UserInfoCache.getInstance().getUserId(), mDeviceType);
    }

    /**
     * Shows "current/total" under the pager, or hides it when there are no grips.
     */
    private void updateIndicator() {
        if (mGripsManagerAdapter.getGripCount() > 0) {
            mIndicatorLayer.setVisibility(View.VISIBLE);
            // A negative current position counts as page 0. The value is made 1-based and capped
            // at the grip count. Example: position -1 becomes 0, then 1; with 3 grips, position 3
            // would give 4 and is capped to 3.
            int position = mRecyclerView.getCurrentPosition() >= 0 ? mRecyclerView.getCurrentPosition() : 0;
            position += 1;
            position = position > mGripsManagerAdapter.getGripCount() ? mGripsManagerAdapter.getGripCount() : position;
            mCurrentGrip.setText(position + "");
            mTotalGrip.setText("/" + mGripsManagerAdapter.getGripCount());
        } else {
            mIndicatorLayer.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; returning true only lets the options menu be created.
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so the pager reflects the current records.
        queryGripPresenter.getGripList(UserInfoCache.getInstance().getUserId(), mDeviceType);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so no event handler runs against a screen being torn down, then drops
        // the BLE link and releases each presenter.
        EventBus.getDefault().unregister(this);
        MoveITBLEManager.getInstance().disconnect();
        if (bindGripPresenter != null) {
            bindGripPresenter.onDestroy();
        }
        if (queryGripPresenter != null) {
            queryGripPresenter.onDestroy();
        }
        if (deleteGripPresenter != null) {
            deleteGripPresenter.onDestroy();
        }
        if (updateGripPresenter != null) {
            updateGripPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Each time the screen stops, resetState is called on a fresh GripDao.
        new GripDao(this).resetState();
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {
        // Dispatches on the exact runtime class with ==, so subclasses of these event types are
        // ignored. Each branch updates the grip in the database and then the adapter.
        if (event.getClass() == GripsStatusEvent.class) {
            GripsStatusEvent mbe = (GripsStatusEvent) event;
            // Once services are discovered, the current user is recorded as the last user of the
            // grip being synced. Firmware and battery data are requested, except for rope-skipping
            // types, which get battery through SkipApi after authorisation.
            if (mbe.moveITBLEStatus.equals(MoveITBLEManager.MoveITBLEStatus.SERVICES_DISCOVERED)) {
                if (mGripsManagerAdapter != null) {
                    Grip gripsSyncing = mGripsManagerAdapter.getSyncGrip();
                    updateLastConnectUser(gripsSyncing);
                }
                if (mDeviceType != DeviceSetType.ROPE_SKIPPING.getType()
                        && mDeviceType != DeviceSetType.ROPE_SKIPPING_AG.getType()) {
                    GripApi.getFWVerAndBatteryInfo();
                }
                // The connected grip is found from the BLE manager's mac, not from the adapter, so
                // it is marked connected even if no sync was started from this screen.
                Grip g = getConnectGrip();
                if (g != null) {
                    g.setConnected(true);
                    Log.e("GripMgrAct", "-------grip connected:" + g.toString());
                    updateGrip(g);
                    mGripsManagerAdapter.updateData(g);
                }
            } else if (mbe.moveITBLEStatus.equals(MoveITBLEManager.MoveITBLEStatus.CONNECT_FAILED)) {
                ToastUtil.show("连接失败");
                // On a failed connection only the syncing flag is cleared; the pending timeout
                // message then finds it already cleared and does nothing.
                Grip gripsSyncing = mGripsManagerAdapter != null ? mGripsManagerAdapter.getSyncGrip() : null;
                if (gripsSyncing != null) {
                    gripsSyncing.setIsSyncing(false);
                    mGripsManagerAdapter.updateData(gripsSyncing);
                }
            }
        } else if (event.getClass() == GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent.class) {
            GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent fbe = (GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent) event;
            String battery = "";
            String version = "";
            // Each family decodes the same event differently. MOVE_IT has two sides, giving two
            // percentages in voltage_format and a version "left-right". The single-unit families
            // give one percentage, e.g. 80 gives "80%". Any other type leaves both strings empty,
            // and the empty strings are still saved.
            if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
                int voltageRight = fbe.fWVerAndBatteryInfoData.batteryRight;
                int voltageLeft = fbe.fWVerAndBatteryInfoData.batteryLeft;
                Log.e("GripMgrAct", "-------voltageLeft:" + voltageLeft + " voltageRight:" + voltageRight
                        + " verson:" + fbe.fWVerAndBatteryInfoData.firmwareVerLeft + "-"
                        + fbe.fWVerAndBatteryInfoData.firmwareVerRight);
                battery = String.format(getString(R.string.voltage_format), VoltageUtil.getPercent(voltageLeft), VoltageUtil.getPercent(voltageRight));
                version = fbe.fWVerAndBatteryInfoData.firmwareVerLeft + "-" + fbe.fWVerAndBatteryInfoData.firmwareVerRight;
            } else if (mDeviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
                version = fbe.fWVerAndBatteryInfoData.dumbbellFirmwareVer;
                battery = String.format("%d%%", fbe.fWVerAndBatteryInfoData.dumbellBattery);
            } else if (mDeviceType == DeviceSetType.HULA_HOOP.getType() ||
                    mDeviceType == DeviceSetType.MEN_DUMBBELL.getType()) {
                battery = String.format("%d%%", fbe.fWVerAndBatteryInfoData.dumbellBattery);
                version = fbe.fWVerAndBatteryInfoData.dumbbellFirmwareVer;
            }

            // The reply is applied to the adapter's sync grip, which ends the sync: hasSynced
            // becomes true and syncing false before saving.
            Grip g = mGripsManagerAdapter != null ? mGripsManagerAdapter.getSyncGrip() : null;
            if (g != null) {
                g.setBattery(battery);
                g.setVersion(version);
                g.setHasSynced(true);
                g.setIsSyncing(false);
                updateGrip(g);
                mGripsManagerAdapter.updateData(g);
            }
        } else if (event.getClass() == SkipAuthResultEvent.class) {
            // Only plain ROPE_SKIPPING asks for the battery after a successful authorisation;
            // ROPE_SKIPPING_AG handles the battery event below but not this one.
            if (mDeviceType == DeviceSetType.ROPE_SKIPPING.getType()) {
                SkipAuthResultEvent eventAuthResult = (SkipAuthResultEvent) event;
                if (eventAuthResult.succeed) {
                    SkipApi.getBattery();
                }
            }
        } else if (event.getClass() == SkipBatteryEvent.class) {
            if (mDeviceType == DeviceSetType.ROPE_SKIPPING.getType()
                    || mDeviceType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
                SkipBatteryEvent eventBattery = (SkipBatteryEvent) event;
                Grip g = mGripsManagerAdapter != null ? mGripsManagerAdapter.getSyncGrip() : null;
                if (g != null) {
                    // Battery and version arrive as numbers from the skip protocol and are stored
                    // as text, e.g. battery 75 becomes "75%".
                    g.setBattery(eventBattery.battery.getBatteryValue() + "%");
                    g.setVersion(eventBattery.instruction.getVersion() + "");
                    g.setHasSynced(true);
                    g.setIsSyncing(false);
                    updateGrip(g);
                    mGripsManagerAdapter.updateData(g);
                }
            }
        } else if (event.getClass() == Event.FirmOTAEvent.class) {
            Event.FirmOTAEvent otaEvent = (Event.FirmOTAEvent) event;
            // After a firmware update the grip is looked up by mac in the database and a fresh
            // sync is started to read its new version and battery.
            if (!TextUtils.isEmpty(otaEvent.mac)) {
                Grip syncingGrip = getGripFromDB(otaEvent.mac);
                if (syncingGrip != null) {
                    syncGripInfo(syncingGrip);
                }
            }
        } else if (event.getClass() == Event.DumbbellFWUpgradeSuccessEvent.class) {
            Event.DumbbellFWUpgradeSuccessEvent bindEvent = (Event.DumbbellFWUpgradeSuccessEvent) event;
            // updateDB may return a DAO or null; with null a new GripDao is used, so the list read
            // below always comes from the database.
            DfuManager dfuManager = new DfuManager(this, mDeviceType);
            GripDao gripDao = dfuManager.updateDB(bindEvent);
            if (gripDao == null) {
                gripDao = new GripDao(this);
            }
            List<Grip> gripList = gripDao.getAll(mDeviceType);
            if (gripList == null || gripList.isEmpty()) {
                return;
            }
            Grip g = null;
            for (Grip grip : gripList) {
                // Unlike getGripFromDB, this match is case-sensitive, so the event mac must be
                // written exactly as the stored one.
                if (grip.getMac().equals(bindEvent.mac)) {
                    g = grip;
                    break;
                }
            }

            if (g != null && mGripsManagerAdapter != null) {
                mGripsManagerAdapter.updateData(g);
            }

        }
    }

    /**
     * 查询当前连接上的健身器
     */
    private Grip getConnectGrip() {
        // An empty or null mac from the BLE manager means no connection, and the method returns
        // null.
        String connectMac = MoveITBLEManager.getInstance().getConnectGripMac();
        if (TextUtils.isEmpty(connectMac)) {
            Log.e("GripsManagerActivity", "connected grip is null");
            return null;
        }
        return getGripFromDB(connectMac);
    }

    /**
     * Scans every stored grip of this screen's type and matches the mac case-insensitively, e.g.
     * "aa:bb" finds "AA:BB". Returns null when there is no list or no match.
     */
    private Grip getGripFromDB(String mac) {
        GripDao gripDao = new GripDao(this);
        List<Grip> allGrip = gripDao.getAll(mDeviceType);
        if (allGrip == null) return null;
        for (Grip g : allGrip) {
            if (g.getMac().toLowerCase().equals(mac.toLowerCase())) {
                return g;
            }
        }
        return null;
    }

    /**
     * Saves the given grip through a new GripDao.
     */
    private void updateGrip(Grip grip) {
        GripDao gripDao = new GripDao(this);
        gripDao.save(grip);
    }

    /**
     * 更新最后一次链接的用户信息
     */
    private void updateLastConnectUser(Grip g) {
        // With no sync grip there is nothing to update. Otherwise the presenter is told the cached
        // user is the last one to connect, and the result comes back in onUpdateUserSuccess.
        if (g == null) {
            return;
        }
        long lastUserId = UserInfoCache.getInstance().getUserId();
        updateGripPresenter.updateLastUser(g.getMac(), g.getGripType(), lastUserId);
    }

    @Override
    public void showProgressDialog() {
        // Progress is shown inline with the progress bar, not as a dialog; the visible state also
        // works as a busy flag in showError.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(RequestCode requestCode, ErrCode errCode, Object... obj) {
        // Failures of the last-user update are silently ignored.
        if (requestCode == RequestCode.UPDATE_GRIP_USER) {
            return;
        }
        // A firmware delete error makes the screen disconnect and scan-connect again to the grip
        // on the current page. If the progress bar is already showing, the retry is skipped, so
        // repeated errors do not start several scans. All other errors end in a toast with the
        // code's message.
        if (errCode.Code() == ErrCode.FW_DELETE_DEVICE_ERR.Code()) {
            if (mGripsManagerAdapter != null && mRecyclerView != null) {
                if (progressBar.getVisibility() == View.VISIBLE) return;
                Grip g = mGripsManagerAdapter.getItem(currentPos);
                if (g != null) {
                    MoveITBLEManager.getInstance().disconnect();
                    g.setSyncing(false);
                    showProgressDialog();
                    mGripsManagerAdapter.scanConnect(g, true);
                }
            }
            return;
        }
        ToastUtil.show(errCode.Msg(this));

    }


    @Override
    public void onAddSuccess(int deviceType, Grip g) {
        Toast.makeText(getApplicationContext(), R.string.scan_result_notify, Toast.LENGTH_SHORT).show();
        // A newly added device becomes the chosen one for its family. Hula hoop, men's dumbbell
        // and rocking ring are not stored here; all types get the toast and refresh.
        if (deviceType == DeviceSetType.MOVE_IT.getType()) {
            UserInfoCache.getInstance().setGripsMac(g.getMac());
        } else if (deviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
            UserInfoCache.getInstance().setChooseDumbbellMac(g.getMac());
        } else if (deviceType == DeviceSetType.ROPE_SKIPPING.getType()) {
            RopeSkippingPreferencesStore.setChooseMac(g.getMac());
        } else if (deviceType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
            RopeSkippingPreferencesStore.setChooseAGMac(g.getMac());
        }
        mGripsManagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteSuccess(String mac, int deviceType) {
        MoveITBLEManager.getInstance().disconnect();
        // If the deleted mac was the family's chosen device, the choice is cleared. Rocking ring
        // clears its choice whatever mac was deleted. Hula hoop and men's dumbbell also reset
        // their base-teaching flag.
        if (deviceType == DeviceSetType.MOVE_IT.getType()) {
            if (mac.equals(UserInfoCache.getInstance().getGripsMac())) {
                // 删除当前默认设备处理
                UserInfoCache.getInstance().setGripsMac("");
            }
        } else if (deviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
            if (mac.equals(UserInfoCache.getInstance().getChooseDumbbellMac())) {
                // 删除当前默认设备处理
                UserInfoCache.getInstance().setChooseDumbbellMac("");
            }
        } else if (deviceType == DeviceSetType.HULA_HOOP.getType()) {
            if (mac.equals(HoolaHoopPreferencesStore.getChooseMac())) {
                // 删除当前默认设备处理
                HoolaHoopPreferencesStore.setChooseMac("");
                UserInfoCache.getInstance().setHasShowHulaBaseTeaching(false);
            }
        } else if (deviceType == DeviceSetType.MEN_DUMBBELL.getType()) {
            if (mac.equals(MenDumbbellPreferencesStore.getMenDumbbellChooseMac())) {
                // 删除当前默认设备处理
                MenDumbbellPreferencesStore.setMenDumbbellChooseMac("");
                UserInfoCache.getInstance().setHasShowMenDumbbellBaseTeaching(false);
            }
        } else if (deviceType == DeviceSetType.ROPE_SKIPPING.getType()) {
            if (mac.equals(RopeSkippingPreferencesStore.getChooseMac())) {
                // 删除当前默认设备处理
                RopeSkippingPreferencesStore.setChooseMac("");
            }
        } else if (deviceType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
            if (mac.equals(RopeSkippingPreferencesStore.getChooseAGMac())) {
                // 删除当前默认设备处理
                RopeSkippingPreferencesStore.setChooseAGMac("");
            }
        } else if (deviceType == DeviceSetType.ROCKING_RING.getType()) {
            RockingRingPreferencesStore.setRockingRinChooseMac("");
        }

        // Then, whenever grips of this screen's type remain, the first one the database returns
        // becomes the chosen device, whether or not the deleted one was chosen. Rocking ring is
        // not reassigned.
        List<Grip> gripList = new GripDao(VirgoApp.getInstance()).getAll(mDeviceType);
        if (gripList != null && !gripList.isEmpty()) {
            if (deviceType == DeviceSetType.MOVE_IT.getType()) {
                UserInfoCache.getInstance().setGripsMac(gripList.get(0).getMac());
            } else if (deviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
                UserInfoCache.getInstance().setChooseDumbbellMac(gripList.get(0).getMac());
            } else if (deviceType == DeviceSetType.HULA_HOOP.getType()) {
                HoolaHoopPreferencesStore.setChooseMac(gripList.get(0).getMac());
            } else if (deviceType == DeviceSetType.MEN_DUMBBELL.getType()) {
                MenDumbbellPreferencesStore.setMenDumbbellChooseMac(gripList.get(0).getMac());
            } else if (deviceType == DeviceSetType.ROPE_SKIPPING.getType()) {
                RopeSkippingPreferencesStore.setChooseMac(gripList.get(0).getMac());
            } else if (deviceType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
                RopeSkippingPreferencesStore.setChooseAGMac(gripList.get(0).getMac());
            }
        }

        // The card is removed by mac and the indicator recounted, which hides it when no grips
        // remain.
        mGripsManagerAdapter.removeData(mac);
        updateIndicator();
    }

    @Override
    public void onUpdateNameSuccess(Grip grip) {
        // The stored row takes the new name from the returned grip, but the adapter is refreshed
        // with the returned object itself. A mac not in the database is ignored.
        Grip g = getGripFromDB(grip.getMac());
        if (g == null) return;
        g.setName(grip.getGripName());
        GripDao gripDao = new GripDao(VirgoApp.getInstance());
        gripDao.save(g);
        mGripsManagerAdapter.updateData(grip);
    }


    @Override
    public void onGetGripListSuccess(int type, List<Grip> gripList) {
        // A null or empty result is ignored, so the pager keeps its previous items and indicator.
        if (gripList == null || gripList.isEmpty()) {
            return;
        }
        mGripsManagerAdapter.updateData(gripList);
        updateIndicator();
    }

    @Override
    public void onUpdateUserSuccess(Grip grip) {
        // The last user is written to the stored row and, if the same device is the one syncing,
        // also to the adapter's sync grip. That way the in-memory copy does not go stale before
        // the next database reload.
        Grip g = getGripFromDB(grip.getMac());
        if (g == null) return;
        g.setLastUid(grip.getLastUid());
        g.setLastUserName(grip.getLastUserName());
        GripDao gripDao = new GripDao(VirgoApp.getInstance());
        gripDao.save(g);

        Grip syncGrip = mGripsManagerAdapter.getSyncGrip();
        if (syncGrip != null && !TextUtils.isEmpty(syncGrip.getMac()) && syncGrip.getMac().equals(grip.getMac())) {
            syncGrip.setLastUid(grip.getLastUid());
            syncGrip.setLastUserName(grip.getLastUserName());
        }
        mGripsManagerAdapter.updateData(g);
    }

    @Override
    public void onGetLastUserSuccess(String mac, UserInfo userInfo) {
        // A null user leaves the record unchanged.
        if (userInfo == null) {
            return;
        }
        updateGripInDb(mac, userInfo);
    }

    private void updateGripInDb(String mac, UserInfo userInfo) {
        Grip g = getGripFromDB(mac);
        if (g == null) return;
        g.setLastUid(userInfo.getUid());
        g.setLastUserName(userInfo.getNickName());
        GripDao gripDao = new GripDao(this);
        gripDao.save(g);
        mGripsManagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetDeviceNameSuccess(String gripName) {
    }

    @Override
    public void onGetUserListSuccess(String gripMac, List<UserInfo> userInfoList) {
    }

    /**
     * Starts a sync. The syncing flag is set and connected cleared, then saved so the adapter
     * shows the busy state. A 15 s timeout is queued and the device is asked for firmware and
     * battery data. The battery event normally clears the flag first.
     */
    private void syncGripInfo(Grip syncingGrip) {
        syncingGrip.setIsSyncing(true);
        syncingGrip.setConnected(false);
        GripDao gripDao = new GripDao(this);
        gripDao.save(syncingGrip);

        mGripsManagerAdapter.notifyDataSetChanged();
        // The message carries only the mac, so the handler works with the database row, not a
        // possibly replaced object.
        Message msg = new Message();
        Bundle b = new Bundle();
        b.putString("grip_mac_key", syncingGrip.getMac());
        msg.setData(b);
        // 超时后清除同步状态
        mSyncHandler.sendMessageDelayed(msg, 15 * 1000);

        // Rope-skipping types skip this request and get their battery through the SkipApi events.
        if (mDeviceType != DeviceSetType.ROPE_SKIPPING.getType()
                && mDeviceType != DeviceSetType.ROPE_SKIPPING_AG.getType()) {
            GripApi.getFWVerAndBatteryInfo();
        }
    }

    /**
     * Timeout for syncGripInfo. It clears the syncing flag only if the stored grip is still
     * syncing, so a sync already finished by an event is left alone. Each call queues its own
     * message and no message is removed early.
     */
    private Handler mSyncHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String mac = msg.getData().getString("grip_mac_key");
            Grip g = getGripFromDB(mac);
            if (g == null) return;
            if (!g.isSyncing()) return;
            g.setIsSyncing(false);
            updateGrip(g);
            mGripsManagerAdapter.updateData(g);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OPEN_BT) {
            // Resumes the sync only if Bluetooth was turned on and a sync grip is still set in the
            // adapter.
            if (resultCode == RESULT_OK && mGripsManagerAdapter != null
                    && mGripsManagerAdapter.getSyncGrip() != null) {
                syncGripInfo(mGripsManagerAdapter.getSyncGrip());
            }

        }
    }

    /**
     * Runs only after ACCESS_COARSE_LOCATION is granted, and opens the bind screen for this device
     * type.
     */
    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    void showLocation() {
        BindDevicesActivity.start(this, mDeviceType);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which calls showLocation or the denial
        // handler.
        GripsManagerActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @OnShowRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
    void locationOnShowRationale(PermissionRequest request) {
        DialogManageUtils.showApplyHint(this, PermissionType.LOCATION.getType(), request);
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION)
    void locationOnpermissionDenied() {
        DialogManageUtils.showRejectHint(this, PermissionType.LOCATION.getType());
    }

    /**
     * 判断mac地址是否有扫描应答包
     */
    public boolean hasScanRecordData(String mac) {
        // True only when the adapter exists and holds a non-null scan record for the mac.
        if (mGripsManagerAdapter != null && mGripsManagerAdapter.getScanRecordData(mac) != null) {
            return true;
        }
        return false;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindDevSucceed(Event.BindDevSucceedEvent e) {
        // For the six listed families, a successful bind closes the DeviceTypeListActivity found
        // by getTopActivity(2), if any, and then this screen.
        if (e.devType == DeviceSetType.SMART_DUMBBELL.getType()
                || e.devType == DeviceSetType.HULA_HOOP.getType()
                || e.devType == DeviceSetType.ROPE_SKIPPING.getType()
                || e.devType == DeviceSetType.ROPE_SKIPPING_AG.getType()
                || e.devType == DeviceSetType.MEN_DUMBBELL.getType()
                || e.devType == DeviceSetType.MOVE_IT.getType()) {
            Activity activity = AppManager.getAppManager().getTopActivity(2);
            if (activity instanceof DeviceTypeListActivity) {
                activity.finish();
            }
        }
        if (e.devType == DeviceSetType.SMART_DUMBBELL.getType()) {
            finish();
        } else if (e.devType == DeviceSetType.HULA_HOOP.getType()) {
            finish();
        } else if (e.devType == DeviceSetType.ROPE_SKIPPING.getType()
                || e.devType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
            finish();
        } else if (e.devType == DeviceSetType.MEN_DUMBBELL.getType()) {
            finish();
        } else if (e.devType == DeviceSetType.MOVE_IT.getType()) {
            finish();
        } else {
            // Any other type, such as rocking ring, keeps the screen open. The bound mac is
            // remembered only when it belongs to this screen's type and is not empty.
            if (e.devType == mDeviceType && !TextUtils.isEmpty(e.mac)) {
                hasSyncedMac = e.mac;
                if (mGripsManagerAdapter != null) {
                    mGripsManagerAdapter.setHasSyncedMac(e.mac);
                }
            }
        }

    }

}
