/*
 * Shows a list of device types and, when one is picked, either swaps in a per-type "not bound"
 * fragment or opens a manager screen for that type's bound devices. One MultiBLEFragment and one
 * NoBindDeviceFragment per supported type are built once in onCreate. switchFragment hides the
 * current fragment and adds or shows the target, recording it in mCurFragment, so back and the
 * toolbar arrow return to the list before the screen finishes. Binding first passes a
 * location-permission check through the generated dispatcher. EventBus events either keep the
 * current fragment on the next resume or, after a successful bind, finish this screen or open the
 * manager screen.
 */
package com.obmevia.sdk.ble;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obmevia.sdk.R;
import com.obmevia.sdk.ble.device.BindDevicesActivity;
import com.obmevia.sdk.ble.device.GripsManagerActivity;
import com.obmevia.sdk.ble.device.MultiBLEFragment;
import com.obmevia.sdk.db.device.BodyFatDao;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.db.device.heartrate.HeartRateDao;
import com.obmevia.sdk.list.ui.BaseActivity;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.utils.AppManager;
import com.obmevia.sdk.utils.DialogManageUtils;
import com.obmevia.sdk.utils.PermissionType;
import com.obmevia.sdk.utils.RecordOper;
import com.obmevia.sdk.utils.RecordOperManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

/**
 * 多蓝牙/设备管理界面
 */
public class DeviceTypeListActivity extends BaseActivity implements MultiBLEFragment.OnDistributeListener,
        NoBindDeviceFragment.OnBindListener {
    /**
     * Home fragment holding the device list; goBack and onResume both return to it.
     */
    private MultiBLEFragment mMultiBLEFragment;
    /**
     * Each "not bound" fragment is created once in initFrameLayout and reused; none is attached to
     * the container until switchFragment first shows it.
     */
    private NoBindDeviceFragment mNoHeartRingFragment;
    private NoBindDeviceFragment mNoGripFragment;
    private NoBindDeviceFragment mNoBodyFatFragment;
    private NoBindDeviceFragment mNoQNBodyFatFragment;
    private NoBindDeviceFragment mNoDumbbellFragment;
    private NoBindDeviceFragment mNoHoolaHoopFragment;
    private NoBindDeviceFragment mNoMenDumbbellFragment;
    private NoBindDeviceFragment mNoRopeSkippingFragment;
    private NoBindDeviceFragment mNoRopeSkippingAGFragment;
    private NoBindDeviceFragment mNoRockingRingFragment;
    private NoBindDeviceFragment mNoMiband3Fragment;
    private NoBindDeviceFragment mNoMove3BodyFatFragment;
    /**
     * Fragment currently visible in frameContainer; switchFragment hides it before showing
     * another, so it must already be set when initFrameLayout returns.
     */
    private Fragment mCurFragment;
    /**
     * The three DAOs are read only by setMenuTitle, to tell whether any device of their kinds is
     * stored.
     */
    private GripDao mGripDao;
    private BodyFatDao mBodyFatDao;
    private HeartRateDao mHeartRateDao;
    /**
     * True when started with the "isFromReg" extra; it picks the toolbar title and is the only
     * case where the options menu is inflated.
     */
    private boolean isFromReg;
    /**
     * Stays null unless onCreateOptionsMenu ran with isFromReg set, which is why setMenuTitle
     * checks it.
     */
    private Menu menu;
    /**
     * Set by ViewAgreementEvent and cleared by the next onResume, so that resume keeps whichever
     * fragment is showing.
     */
    private boolean isViewAgreement = false;

    /**
     * The extra key here must match the one read in onCreate; if it is absent there, isFromReg
     * defaults to false.
     */
    public static void startActivity(Context context, boolean isFromReg) {
        Intent intent = new Intent(context, DeviceTypeListActivity.class);
        intent.putExtra("isFromReg", isFromReg);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_toolbar_framelayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; both subscriber methods are delivered on
        // the main thread.
        EventBus.getDefault().register(this);
        mGripDao = new GripDao(this);
        mBodyFatDao = new BodyFatDao(this);
        mHeartRateDao = new HeartRateDao(this);
        isFromReg = getIntent().getBooleanExtra("isFromReg", false);

        // The toolbar arrow goes through goBack, the same as the system back key, so it leaves a
        // detail fragment before it closes the screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        initView();
        // This adds the list fragment and sets mCurFragment, so the first onResume finds the list
        // already current and does not switch.
        initFrameLayout();
    }

    private void initView() {
        setToolbarTitle(isFromReg ? R.string.bind_device : R.string.my_device);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from another screen, such as the bind or manager screen, resets the view to
        // the device list, unless an agreement view was just opened.
        if (isViewAgreement) {
            isViewAgreement = false;//查看协议时，不做操作
        } else if (mCurFragment != mMultiBLEFragment) {
            switchFragment(mMultiBLEFragment);
        }
        // This runs on every resume so that a device bound elsewhere changes the menu button from
        // "bind later" to "ok".
        setMenuTitle();
    }

    private void setMenuTitle() {
        // For example, one stored heart-rate record makes getCount return 1, which is greater than
        // 0, so the title becomes "ok". Nothing here sets it back to "bind later".
        if (isFromReg && menu != null) {
            if (mGripDao.getMoveItGripCount() > 0 || mGripDao.getDumbbellCount() > 0 || mHeartRateDao.getCount() > 0 || mBodyFatDao.getCount() > 0) {
                menu.getItem(0).setTitle(R.string.ok);
            }
        }
    }

    private void initFrameLayout() {
        mMultiBLEFragment = MultiBLEFragment.newInstance();
        mMultiBLEFragment.setOnDistributeListener(this);
        mNoGripFragment = NoBindDeviceFragment.newInstance(DeviceSetType.MOVE_IT.getType());
        mNoGripFragment.setOnBindListener(this);
        mNoBodyFatFragment = NoBindDeviceFragment.newInstance(DeviceSetType.BODY_FAT.getType());
        mNoBodyFatFragment.setOnBindListener(this);
        mNoQNBodyFatFragment = NoBindDeviceFragment.newInstance(DeviceSetType.BODY_FAT_QN.getType());
        mNoQNBodyFatFragment.setOnBindListener(this);

        mNoMove3BodyFatFragment = NoBindDeviceFragment.newInstance(DeviceSetType.BODY_FAT_MOVE3.getType());
        mNoMove3BodyFatFragment.setOnBindListener(this);

        mNoDumbbellFragment = NoBindDeviceFragment.newInstance(DeviceSetType.SMART_DUMBBELL.getType());
        mNoDumbbellFragment.setOnBindListener(this);

        mNoHoolaHoopFragment = NoBindDeviceFragment.newInstance(DeviceSetType.HULA_HOOP.getType());
        mNoHoolaHoopFragment.setOnBindListener(this);

        mNoMenDumbbellFragment = NoBindDeviceFragment.newInstance(DeviceSetType.MEN_DUMBBELL.getType());
        mNoMenDumbbellFragment.setOnBindListener(this);

        mNoHeartRingFragment = NoBindDeviceFragment.newInstance(DeviceSetType.HEART_RING.getType());
        mNoHeartRingFragment.setOnBindListener(this);

        mNoMiband3Fragment = NoBindDeviceFragment.newInstance(DeviceSetType.MI_BAND3.getType());
        mNoMiband3Fragment.setOnBindListener(this);

        mNoRopeSkippingFragment = NoBindDeviceFragment.newInstance(DeviceSetType.ROPE_SKIPPING.getType());
        mNoRopeSkippingFragment.setOnBindListener(this);

        mNoRopeSkippingAGFragment = NoBindDeviceFragment.newInstance(DeviceSetType.ROPE_SKIPPING_AG.getType());
        mNoRopeSkippingAGFragment.setOnBindListener(this);

        mNoRockingRingFragment = NoBindDeviceFragment.newInstance(DeviceSetType.ROCKING_RING.getType());
        mNoRockingRingFragment.setOnBindListener(this);

        // Only the list fragment is attached up front, with a plain commit; the others are
        // attached lazily by switchFragment.
        getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, mMultiBLEFragment).commit();
        mCurFragment = mMultiBLEFragment;
    }

    /**
     * Does nothing when the target is already current. Hiding rather than removing keeps each
     * fragment's state between visits. commitAllowingStateLoss does not throw if the activity
     * state has already been saved. Only the list fragment gets a toolbar title; the others clear
     * it.
     */
    private void switchFragment(Fragment fragment) {
        if (fragment != mCurFragment) {
            // A fragment is added only on its first visit; later visits just show it again.
            if (!fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().hide(mCurFragment).add(R.id.frameContainer, fragment).commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction().hide(mCurFragment).show(fragment).commitAllowingStateLoss();
            }
            mCurFragment = fragment;
            if (mCurFragment == mMultiBLEFragment) {
                setToolbarTitle(isFromReg ? R.string.bind_device : R.string.my_device);
            } else {
                setToolbarTitle(null);
            }
        }
    }

    /**
     * Called by MultiBLEFragment for a type with no bound device. It maps the type to its fragment
     * and, for some types, records an operation first. Types with no branch are ignored.
     */
    @Override
    public void onNoDeviceDistribute(int deviceType) {
        if (deviceType == DeviceSetType.MOVE_IT.getType()) {
            RecordOperManager.recordOper(RecordOper.MY_DEVICE_MOVE_IT);
            switchFragment(mNoGripFragment);
        } else if (deviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
            RecordOperManager.recordOper(RecordOper.MY_DEVICE_SMART_DUMBBELL);
            switchFragment(mNoDumbbellFragment);
        } else if (deviceType == DeviceSetType.HULA_HOOP.getType()) {
            switchFragment(mNoHoolaHoopFragment);
        } else if (deviceType == DeviceSetType.MEN_DUMBBELL.getType()) {
            switchFragment(mNoMenDumbbellFragment);
        } else if (deviceType == DeviceSetType.HEART_RING.getType()) {
            RecordOperManager.recordOper(RecordOper.MY_DEVICE_HEART_RING);
            switchFragment(mNoHeartRingFragment);
        } else if (deviceType == DeviceSetType.MI_BAND3.getType()) {
            RecordOperManager.recordOper(RecordOper.MY_DEVICE_MI_BAND3);
            switchFragment(mNoMiband3Fragment);
        } else if (deviceType == DeviceSetType.BODY_FAT.getType()) {
            RecordOperManager.recordOper(RecordOper.MY_DEVICE_BODY_FAT);
            switchFragment(mNoBodyFatFragment);
        } else if (deviceType == DeviceSetType.BODY_FAT_QN.getType()) {
            RecordOperManager.recordOper(RecordOper.MY_DEVICE_BODY_FAT_QN);
            switchFragment(mNoQNBodyFatFragment);
        } else if (deviceType == DeviceSetType.BODY_FAT_MOVE3.getType()) {
            RecordOperManager.recordOper(RecordOper.MY_DEVICE_BODY_FAT_MOVE3);
            switchFragment(mNoMove3BodyFatFragment);
        } else if (deviceType == DeviceSetType.ROPE_SKIPPING.getType()) {
            switchFragment(mNoRopeSkippingFragment);
        } else if (deviceType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
            switchFragment(mNoRopeSkippingAGFragment);
        } else if (deviceType == DeviceSetType.ROCKING_RING.getType()) {
            switchFragment(mNoRockingRingFragment);
        }
    }

    /**
     * Called for a type that already has devices; it opens GripsManagerActivity with that type.
     * HEART_RING, MI_BAND3 and the body-fat types have no branch, so nothing happens for them
     * here.
     */
    @Override
    public void onHasDeviceDistribute(int deviceType) {
        if (deviceType == DeviceSetType.MOVE_IT.getType()) {
            RecordOperManager.recordOper(RecordOper.MY_DEVICE_MOVE_IT);
            GripsManagerActivity.start(this, DeviceSetType.MOVE_IT.getType());
        } else if (deviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
            RecordOperManager.recordOper(RecordOper.MY_DEVICE_SMART_DUMBBELL);
            GripsManagerActivity.start(this, DeviceSetType.SMART_DUMBBELL.getType());
        } else if (deviceType == DeviceSetType.HULA_HOOP.getType()) {
            GripsManagerActivity.start(this, DeviceSetType.HULA_HOOP.getType());
        } else if (deviceType == DeviceSetType.MEN_DUMBBELL.getType()) {
            GripsManagerActivity.start(this, DeviceSetType.MEN_DUMBBELL.getType());
        } else if (deviceType == DeviceSetType.ROPE_SKIPPING.getType()) {
            GripsManagerActivity.start(this, DeviceSetType.ROPE_SKIPPING.getType());
        } else if (deviceType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
            GripsManagerActivity.start(this, DeviceSetType.ROPE_SKIPPING_AG.getType());
        } else if (deviceType == DeviceSetType.ROCKING_RING.getType()) {
            GripsManagerActivity.start(this, DeviceSetType.ROCKING_RING.getType());
        }
    }

    /**
     * Holds the type passed to onBind across the permission request, which may finish later, until
     * showLocation reads it.
     */
    private int type;

    @Override
    public void onNoDeviceTrain(int deviceType) {

    }

    /**
     * Called by a NoBindDeviceFragment. The dispatcher calls showLocation at once if location
     * permission is held, and otherwise later from onRequestPermissionsResult.
     */
    @Override
    public void onBind(int type) {
        this.type = type;
        DeviceTypeListActivityPermissionsDispatcher.showLocationWithPermissionCheck(this);
    }

    /**
     * Package-private so the dispatcher can call it. It opens BindDevicesActivity only for the
     * listed types; for example, BODY_FAT or HEART_RING reaches this method but opens nothing.
     */
    void showLocation() {
        if (type == DeviceSetType.MOVE_IT.getType() ||
                type == DeviceSetType.HULA_HOOP.getType() ||
                type == DeviceSetType.MEN_DUMBBELL.getType() ||
                type == DeviceSetType.ROPE_SKIPPING.getType() ||
                type == DeviceSetType.ROPE_SKIPPING_AG.getType() ||
                type == DeviceSetType.SMART_DUMBBELL.getType() ||
                type == DeviceSetType.ROCKING_RING.getType()) {
            BindDevicesActivity.start(this, type);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // super is called first; then the dispatcher acts only on its own request code and ignores
        // the rest.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to the dispatcher
        DeviceTypeListActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The dialog receives the PermissionRequest, whose proceed asks the system again and whose
     * cancel reports a denial.
     */
    void locationOnShowRationale(PermissionRequest request) {
        DialogManageUtils.showApplyHint(DeviceTypeListActivity.this, PermissionType.LOCATION.getType(), request);
    }

    /**
     * Reached when the system denies the permission or when the rationale request is cancelled.
     */
    void locationOnPermissionDenied() {
        DialogManageUtils.showRejectHint(DeviceTypeListActivity.this, PermissionType.LOCATION.getType());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu exists only when isFromReg is set; its first item starts as "bind later" and
        // setMenuTitle may relabel it.
        if (isFromReg) {
            getMenuInflater().inflate(R.menu.menu_common, menu);
            this.menu = menu;
            this.menu.getItem(0).setTitle(R.string.bind_later);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.actionBtn) {
            goBack();
        }
        // Returns true for every item, so all selections are consumed here; actionBtn behaves like
        // back.
        return true;
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Back works in two levels: from a detail fragment to the list, and from the list to finish().
     */
    private void goBack() {
        if (mCurFragment != mMultiBLEFragment) {
            switchFragment(mMultiBLEFragment);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewAgreement(Event.ViewAgreementEvent event) {
        // Opening the agreement leaves this activity, and this flag stops the following onResume
        // from resetting the fragment.
        isViewAgreement = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindDevSucceed(Event.BindDevSucceedEvent event) {
        // Acts only when AppManager reports no open GripsManagerActivity. For example, a
        // ROPE_SKIPPING_AG bind finishes this screen, while a ROCKING_RING bind opens the manager
        // screen for that type.
        if (!AppManager.getAppManager().hasActivity(GripsManagerActivity.class)) {
            if (event.devType == DeviceSetType.SMART_DUMBBELL.getType()) {
                finish();
            } else if (event.devType == DeviceSetType.HULA_HOOP.getType()) {
                finish();
            } else if (event.devType == DeviceSetType.ROPE_SKIPPING.getType() || event.devType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
                finish();
            } else if (event.devType == DeviceSetType.MEN_DUMBBELL.getType()) {
                finish();
            } else if (event.devType == DeviceSetType.MOVE_IT.getType()) {
                finish();
            } else {
                GripsManagerActivity.start(this, event.devType);
            }
        }
    }
}
