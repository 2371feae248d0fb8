/*
 * Shows the connection overlay for the user's bound grips or dumbbell and drives the Bluetooth
 * connection to them. Its voice players announce the result. connect() reads the target MAC from
 * UserInfoCache by device type and scans through MoveITBLEManager. If the adapter is off, it posts
 * a BTEvent instead, and permitOpenBt() then polls every second through mConnectHandler until it
 * can scan. While attached, the view is registered on the default EventBus. Status events go to
 * updateStatus(), which sets the status text, shows the failure panel and calls ConnectedListener.
 * Battery events can open a low-voltage dialog, and distance events play an alarm. Players are
 * released on detach and recreated on attach.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.obmevia.sdk.R;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.event.GripsDataEvent;
import com.obmevia.sdk.event.GripsStatusEvent;
import com.obmevia.sdk.http.Api;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.device.IGripService;
import com.obmevia.sdk.http.response.GripResponse;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.service.bleservice.heartrate.HeartRateBLEManager;
import com.obmevia.sdk.utils.VoltageUtil;
import com.obmevia.sdk.web.WebActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class GripBtConnectView extends RelativeLayout {
    private static final String TAG = GripBtConnectView.class.getSimpleName();
    /**
     * Threshold in battery percent: a computed percent of 14 shows the warning, 15 does not.
     */
    private static final int WARNING_VOLTAGE_PERCENT = 15;

    /**
     * True once the failure ViewStub has been inflated. A ViewStub can be inflated only once, so
     * every inflation goes through inflateFailView(), which checks this flag.
     */
    boolean mIsInflate;

    ImageView mCloseBtn;
    ImageView mDeviceIconView;
    TextView mDeviceNameView;
    TextView mConnectStateView;
    TextView mSkipBtnNameView;
    ViewStub mFailViewStub;
    View mSkipBtn;
    View mRetryBtn;
    View tvHandle;
    ImageView closeBtnInFail;
    ProgressBar mProgressBar;
    /**
     * Read only when the failure panel is first inflated, so it must be set through
     * setConnectedListener before the first failure to take effect.
     */
    String mSkipBtnName;

    private Context mContext;
    private BaseGuidePlayer mGuidePlayer;
    private BaseCounterPlayer mCountPlayer;

    /**
     * Chooses which cached MAC is used: MOVE_IT uses the grips MAC, and every other type uses the
     * chosen dumbbell MAC.
     */
    private int mDeviceType;
    private boolean mDisconnectedPlayed = false;
    private boolean mDiscoveredPlayed = false;
    /**
     * Gate for GripsStatusEvent: while false, status events are dropped. Each connect attempt and
     * permitOpenBt() set it back to true.
     */
    private boolean mAttentionDisconnectEvent = true;
    /**
     * True from permitOpenBt() until the adapter reports enabled. Detaching removes the polling
     * messages but leaves this flag set, so onAttachedToWindow can resume polling.
     */
    private boolean mWaitingForBt = false;
    /**
     * Kept so that repeated battery events do not stack a second dialog while one is showing.
     */
    private MaterialDialog mVoltageLowDlg;

    private Animation mBottomInAnimation;
    private Animation mBottomOutAnimation;

    private ConnectedListener mConnectedListener;
    private PushupDistanceChangeListener mPushupDistanceChangeListener;

    private Logger mLog = LoggerFactory.getLogger(TAG);

    public GripBtConnectView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public GripBtConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public GripBtConnectView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Players and animations are created here. Detaching releases the players and nulls them, and
     * attaching creates them again; some methods still check them for null.
     */
    private void init(Context context,
                      AttributeSet attrs, int defStyle) {
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the inflated layout becomes children of this view, so the
        // lookups below find them.
        View rootView = inflater.inflate(R.layout.grip_bt_connect_layout, this, true);
        mCloseBtn = (ImageView) rootView.findViewById(R.id.closeBtn);
        mConnectStateView = (TextView) rootView.findViewById(R.id.connectStateView);
        mDeviceNameView = (TextView) rootView.findViewById(R.id.deviceNameView);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        mDeviceIconView = (ImageView) rootView.findViewById(R.id.deviceIconView);
        // The failure panel stays a stub until inflateFailView() first runs.
        mFailViewStub = (ViewStub) rootView.findViewById(R.id.failViewStub);

        mGuidePlayer = GuidePlayerFactory.createPlayer(mContext);
        mCountPlayer = CountPlayerFactory.createPlayer(mContext);

        mBottomInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_bottom);
        mBottomOutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_to_bottom);
    }

    /**
     * Called when the user declines to turn Bluetooth on; it only switches to the failure text and
     * panel.
     */
    public void rejectOpenBt() {
        showConnectView(false);
    }

    /**
     * Called when the user agrees to turn Bluetooth on. The first check runs after 1000 ms, and
     * mConnectHandler keeps re-checking until the adapter is on, then scans.
     */
    public void permitOpenBt() {
        setAttentionDisconnectEvent(true);
        mWaitingForBt = true;
        mConnectHandler.sendEmptyMessageDelayed(0, 1 * 1000);
    }

    /**
     * With true, it shows the connecting text and hides the failure panel. With false, it shows
     * the failed text and inflates the panel if needed. After inflation, ViewStub.setVisibility
     * forwards to the inflated panel.
     */
    private void showConnectView(boolean show) {
        if (show) {
            mConnectStateView.setText(R.string.grip_connecting);
            if (mIsInflate) {
                mFailViewStub.setVisibility(GONE);
            }
        } else {
            mConnectStateView.setText(R.string.connect_bluetooth_failed);
            if (!mIsInflate) {
                inflateFailView();
            }
            mFailViewStub.setVisibility(VISIBLE);
        }
    }

    /**
     * Inflates the failure panel and wires its buttons. Skip calls onSkip, Retry reconnects with
     * the last device type, the handle text opens ActivateDeviceActivity, and the close icon calls
     * onClose.
     */
    private void inflateFailView() {
        if (mIsInflate) return;
        mFailViewStub.inflate();

        mSkipBtn = findViewById(R.id.skipBtn);
        mRetryBtn = findViewById(R.id.retryBtn);
        tvHandle = findViewById(R.id.tv_handle);
        closeBtnInFail = (ImageView) findViewById(R.id.closeBtnInFail);
        mSkipBtnNameView = (TextView) findViewById(R.id.skipBtnTxtView);
        mIsInflate = true;
        mSkipBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mDisconnectedPlayed = false;
                if (mConnectedListener != null)
                    mConnectedListener.onSkip();
            }
        });
        mRetryBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through connect(), so the MAC is read again and the Bluetooth check runs
                // again; the scan starts with no delay.
                connect(mDeviceType);
            }
        });
        tvHandle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() == null)
                    return;
                ActivateDeviceActivity.start(getContext());
            }
        });

        closeBtnInFail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConnectedListener != null) {
                    mConnectedListener.onClose();
                }
            }
        });
        // With no skip name set, the skip button is hidden. The name is applied only here, so
        // later changes do not reach an already inflated panel.
        if (TextUtils.isEmpty(mSkipBtnName))
            mSkipBtn.setVisibility(GONE);
        else mSkipBtnNameView.setText(mSkipBtnName);
    }

    /**
     * Does nothing while detached, because the count player is null then.
     */
    public void playDistanceAudio() {
        if (mCountPlayer == null)
            return;
        mCountPlayer.playDistanceAlarm(null);
    }

    /**
     * Subscribing to Object delivers every event on the default bus. The branches match the exact
     * class with ==, so subclasses of these events fall through. All events are ignored while no
     * device MAC is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object object) {
        String target = mDeviceType == DeviceSetType.MOVE_IT.getType() ? UserInfoCache.getInstance().getGripsMac() : UserInfoCache.getInstance().getChooseDumbbellMac();
        if (TextUtils.isEmpty(target))
            return;
        if (object.getClass() == GripsDataEvent.PushupDistanceEvent.class) {
            // A registered distance listener replaces the built-in distance alarm.
            if (mPushupDistanceChangeListener == null)
                playDistanceAudio();
            else mPushupDistanceChangeListener.onChange();
        } else if (object.getClass() == GripsStatusEvent.class) {
            Log.e(TAG, "GripsStatusEvent " + mAttentionDisconnectEvent);
            if (!mAttentionDisconnectEvent)
                return;
            GripsStatusEvent event = (GripsStatusEvent) object;
            MoveITBLEManager.MoveITBLEStatus status = event.moveITBLEStatus;
            updateStatus(status);
        } else if (object.getClass() == GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent.class) {
            GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent event = (GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent) object;
            int batteryRight = event.fWVerAndBatteryInfoData.batteryRight;
            int batteryLeft = event.fWVerAndBatteryInfoData.batteryLeft;
            // The weaker side drives the warning: the lower of the two readings is turned into a
            // percent, and the same reading is passed to the dialog.
            int lowest = Math.min(batteryLeft, batteryRight);
            int percent = VoltageUtil.getPercent(lowest);
            if (percent < WARNING_VOLTAGE_PERCENT) {
                showVoltageWarning(lowest);
            }
        }
    }

    /**
     * Maps a BLE status to text, panel visibility and listener calls. clearAnimation() first stops
     * any animation running on this view.
     */
    public void updateStatus(MoveITBLEManager.MoveITBLEStatus status) {
        clearAnimation();
        Log.d(TAG, "-----status:" + status);
        switch (status) {
            case DISCONNECTED:
                mGuidePlayer.setIsPlaying(false);
                mGuidePlayer.btDisconnected(null);
                if (mConnectedListener != null)
                    mConnectedListener.onDisconnected();
                mConnectStateView.setText(R.string.grip_please_connect);
                break;
            // Both failure statuses force the overlay visible, show the failure panel with the
            // failed text, and then notify the listener.
            case CONNECT_FAILED:
            case DEVICENOTFOUNT:
                setVisibility(VISIBLE);
                showErrTipDialog();
                showConnectView(false);
                if (mConnectedListener != null)
                    mConnectedListener.onConnectFailed();
                break;
            case CONNECTING:
                mConnectStateView.setText(R.string.grip_connecting);
                break;
            case SERVICES_DISCOVERED:
                // For MOVE_IT the heart-rate manager connects as well; onDetachedFromWindow
                // disconnects it again.
                if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
                    HeartRateBLEManager.getInstance(mContext).connect();
                }
                mConnectStateView.setText(R.string.grip_services_discover);
                // Reports the connected device's last user to the server before the guidance
                // plays.
                updateLastConnectUser();
                // The connected sound, and onDiscovered after it, happen only while the overlay is
                // visible. When hidden, this path never calls onDiscovered.
                if (getVisibility() == VISIBLE) {
                    mDiscoveredPlayed = true;
                    mGuidePlayer.setIsPlaying(false);
                    mGuidePlayer.btConnected(new PlayerListener() {
                        @Override
                        public void onCompletion() {
                            // The player is cancelled when the sound completes, before the
                            // listener is told.
                            mGuidePlayer.cancelPlayer();
                            if (mConnectedListener != null)
                                mConnectedListener.onDiscovered();
                        }
                    });
                }
                break;
            case STATE_OFF:
                if (mConnectedListener != null)
                    mConnectedListener.onBleStateOff();
                break;
            case STATE_ON:
                if (mConnectedListener != null)
                    mConnectedListener.onBleStateOn();
                break;
            case CONNECTED:
                mConnectStateView.setText(R.string.grip_connected);
                break;
            default:
                break;
        }
    }

    /**
     * Call before the first failure so that the skip name reaches the failure panel.
     */
    public void setConnectedListener(ConnectedListener listener, String skipBtnName) {
        mSkipBtnName = skipBtnName;
        mConnectedListener = listener;
    }

    /**
     * Clears only the ConnectedListener; the push-up distance listener stays set.
     */
    public void removeListeners() {
        mConnectedListener = null;
    }

    /**
     * Resets per-attempt state and stops with the not-bound text when no MAC is cached. If the
     * adapter is off, it posts Event.BTEvent(1) and returns without scanning. Scanning then starts
     * only through permitOpenBt() or a later connect call. delayConnectTime is in ms and is passed
     * to connectGripBt.
     */
    public void connect(int deviceType, int delayConnectTime) {
        mDiscoveredPlayed = false;
        mDeviceType = deviceType;

        String target = mDeviceType == DeviceSetType.MOVE_IT.getType() ? UserInfoCache.getInstance().getGripsMac() : UserInfoCache.getInstance().getChooseDumbbellMac();
        Log.e("BT", "target:" + target + " type:" + mDeviceType);
        if (TextUtils.isEmpty(target)) {
            mConnectStateView.setText(R.string.grip_not_bind);
            return;
        }
        // Hides a failure panel left over from an earlier attempt.
        mFailViewStub.setVisibility(GONE);
        if (!MoveITBLEManager.getInstance().bluetoothIsEnabled()) {
            EventBus.getDefault().post(new Event.BTEvent(1));
            return;
        }

        connectGripBt(delayConnectTime);
    }

    /**
     * Connects with no scan delay.
     */
    public void connect(int deviceType) {
        Log.e("BT", "target:" + " type:" + deviceType);
        connect(deviceType, 0);
    }

    /**
     * Callers check that Bluetooth is enabled first. The BT filter is empty when the device type
     * is not known to DeviceSetType. The name and connecting text update at once, even when the
     * scan itself is delayed.
     */
    private void connectGripBt(int delayTime) {
        setAttentionDisconnectEvent(true);
        String target = mDeviceType == DeviceSetType.MOVE_IT.getType() ? UserInfoCache.getInstance().getGripsMac() : UserInfoCache.getInstance().getChooseDumbbellMac();
        DeviceSetType type = DeviceSetType.getType(mDeviceType);
        final String filter = type == null ? "" : type.getBtFilter();
        final String v = target;
        if (delayTime > 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    MoveITBLEManager.getInstance().scanConnect(v, filter);
                }
            }, delayTime);
        } else {
            MoveITBLEManager.getInstance().scanConnect(v, filter);
        }
        setDeviceName();
        showConnectView(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mLog.debug("register event in onAttachedToWindow");
        EventBus.getDefault().register(this);
        if (mGuidePlayer == null)
            mGuidePlayer = GuidePlayerFactory.createPlayer(mContext);
        if (mCountPlayer == null)
            mCountPlayer = CountPlayerFactory.createPlayer(mContext);
        if (mWaitingForBt)
            mConnectHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        mLog.debug("unregister event in onDetachedFromWindow");
        mConnectHandler.removeCallbacksAndMessages(null);
        if (mGuidePlayer != null) {
            mGuidePlayer.release();
            mGuidePlayer = null;
        }
        if (mCountPlayer != null) {
            mCountPlayer.release();
            mCountPlayer = null;
        }
        HeartRateBLEManager.getInstance(mContext).disConnect();
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public void setPushupDistanceChangeListener(PushupDistanceChangeListener listener) {
        mPushupDistanceChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Receives the outcomes from updateStatus() and the failure panel's buttons; set through
     * setConnectedListener.
     */
    public interface ConnectedListener {
        void onDiscovered();

        void onDisconnected();

        void onConnectFailed();

        void onSkip();

        void onClose();

        void onBleStateOff();

        void onBleStateOn();
    }

    /**
     * Passing false makes onEventMainThread drop status events until the next connect attempt or
     * permitOpenBt() sets it back to true.
     */
    public void setAttentionDisconnectEvent(boolean attentionDisconnectEvent) {
        Log.e(TAG, "setAttentionDisconnectEvent " + attentionDisconnectEvent);
        mAttentionDisconnectEvent = attentionDisconnectEvent;
    }

    /**
     * Needs the view attached, since the guide player is null after detach.
     */
    public void playFile(String file, PlayerListener playerListener) {
        mGuidePlayer.playFile(file, playerListener);
    }

    // Waits until bluetooth is enabled, then starts connecting
    private Handler mConnectHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Polling continues every 1000 ms until Bluetooth is on. Pending messages are removed
            // on detach and polling resumes on attach.
            if (!MoveITBLEManager.getInstance().bluetoothIsEnabled()) {
                sendEmptyMessageDelayed(0, 1000);
            } else {
                // Cleared before connecting so that a later attach does not start polling again.
                mWaitingForBt = false;
                connectGripBt(0);
            }
        }
    };

    /**
     * Shows at most one dialog at a time. It reuses the text views of the version_check_dialog
     * layout for the remaining percent and a tip.
     */
    private void showVoltageWarning(int voltage) {
        if (mVoltageLowDlg != null && mVoltageLowDlg.isShowing())
            return;
        // The dialog is stored inside this expression so that the isShowing check above can see it
        // next time.
        View customView = (mVoltageLowDlg = new MaterialDialog.Builder(mContext).title(R.string.voltage_low).theme(Theme.LIGHT)
                .customView(R.layout.version_check_dialog, false)
                .positiveText(R.string.I_know)
                .titleColorRes(R.color.ept_major_text_color)
                .positiveColor(mContext.getResources().getColor(R.color.ept_main_color))
                .build()).getCustomView();
        TextView tvWarning = (TextView) customView.findViewById(R.id.version_changelog);
        TextView tvTips = (TextView) customView.findViewById(R.id.not_wifi_tip);
        int percent = VoltageUtil.getPercent(voltage);
        tvWarning.setText(String.format(mContext.getString(R.string.remain_voltage), percent));
        tvTips.setText(R.string.voltage_low_tip);
        mVoltageLowDlg.show();
    }

    /**
     * Shows the failure panel without changing the status text; showConnectView(false) also sets
     * the failed text.
     */
    private void showErrTipDialog() {
        inflateFailView();
        mFailViewStub.setVisibility(VISIBLE);
    }

    /**
     * Sends the target MAC and device type on a new thread. The callbacks are empty, so neither
     * the reply nor an error changes the view.
     */
    private void updateLastConnectUser() {
        String target = mDeviceType == DeviceSetType.MOVE_IT.getType() ? UserInfoCache.getInstance().getGripsMac() : UserInfoCache.getInstance().getChooseDumbbellMac();
        IGripService service = RetrofitUtil.getInstance().getProxy(IGripService.class);
        service.setLastUser(target, mDeviceType)
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber<GripResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GripResponse gripResponse) {

                    }
                });
    }

    /**
     * Refreshes the label from the cached MAC without connecting: not-bound text when no MAC is
     * cached, otherwise the device name.
     */
    public void updateView() {
        String target = mDeviceType == DeviceSetType.MOVE_IT.getType() ? UserInfoCache.getInstance().getGripsMac() : UserInfoCache.getInstance().getChooseDumbbellMac();
        if (TextUtils.isEmpty(target))
            mConnectStateView.setText(R.string.grip_not_bind);
        else setDeviceName();
    }

    /**
     * Looks up stored records by MAC and device type, and the first record wins. The label prefers
     * gripName, falls back to getName, and is cleared when no record exists or no MAC is cached.
     */
    private void setDeviceName() {
        String target = mDeviceType == DeviceSetType.MOVE_IT.getType() ? UserInfoCache.getInstance().getGripsMac() : UserInfoCache.getInstance().getChooseDumbbellMac();
        Grip grip = null;
        if (!TextUtils.isEmpty(target)) {
            GripDao gripDao = new GripDao(mContext);
            List<Grip> grips = gripDao.get(target, mDeviceType);
            if (grips != null && !grips.isEmpty()) {
                grip = grips.get(0);
            }
        }

        if (grip == null)
            mDeviceNameView.setText(null);
        else
            mDeviceNameView.setText(TextUtils.isEmpty(grip.getGripName()) ? grip.getName() : grip.getGripName());
    }

    private void gotoShop() {
        String targetUrl = Api.SHOP_URL;
        if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
            targetUrl = Api.SHOP_URL;
        } else if (mDeviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
            targetUrl = Api.SHOP_URL;
        } else if (mDeviceType == DeviceSetType.HEART_RING.getType()) {
            targetUrl = "https://shop.example/product/heartrate/p1.jhtm";
        } else if (mDeviceType == DeviceSetType.BODY_FAT.getType()) {
            targetUrl = "https://shop.example/product/scale/p1.jhtm";
        }

        Intent intent = new Intent(mContext, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url_key", targetUrl);
        bundle.putString("title_key", mContext.getString(R.string.shop));
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Muting sets both volumes to 0; unmuting restores the volumes saved in PersistentCache. The
     * null checks skip players released on detach.
     */
    public void setMute(boolean mute) {
        if (mGuidePlayer != null)
            mGuidePlayer.setVolume(mute ? 0 : PersistentCache.getInstance().getGuideVolume());
        if (mCountPlayer != null) {
            mCountPlayer.setVolume(!mute ? PersistentCache.getInstance().getCountVolume() : 0);
        }
    }

    /**
     * When set, it replaces the built-in distance alarm in onEventMainThread.
     */
    public interface PushupDistanceChangeListener {
        void onChange();
    }

    public interface PairGripListener {
        void onPairGrip();
    }
}
