/*
 * Guides the user through a firmware update of the grips over Bluetooth. It connects to the grip
 * with the given MAC, or reuses a live connection to it. It then moves through OTAStatus:
 * action-data events that report both sides on a charger enable the start button, and enterOTA on
 * the OTAManager begins the transfer. The OTAListener callbacks then drive the progress and
 * completion display. refreshView redraws every control from mOTAStatus and mOTAProgress, so each
 * status change is followed by a call to it. On success it posts a FirmOTAEvent with the MAC after
 * a short delay and closes.
 */
package com.obmevia.sdk.ble.device;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.obmevia.sdk.R;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.event.GripsDataEvent;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.service.bleservice.api.GripApi;
import com.obmevia.sdk.service.bleservice.api.OTAListener;
import com.obmevia.sdk.service.bleservice.api.OTAManager;
import com.obmevia.sdk.service.bleservice.dataparser.DeviceType;
import com.obmevia.sdk.utils.DiskCacheUtils;
import com.obmevia.sdk.utils.MoveITCountDownTimer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirmwareOTAActivity extends BaseBTActivity implements OTAListener {

    /**
     * States of the update screen; refreshView maps each one to a set of image, text and button
     * settings.
     */
    enum OTAStatus {
        WAIT_FOR_CHARGING,
        CHARGING,
        OTA_DATA_TRANS,
        OTA_COMPLETE
    }

    /**
     * Key for the grip MAC, both in the launching intent and in the saved instance state.
     */
    public static final String EXTRA_MAC = "mac";

    private OTAStatus mOTAStatus = OTAStatus.WAIT_FOR_CHARGING;

    private OTAManager mOtaManager;

    private ImageView mCloseImageView;

    private ImageView mNoticeImgView;

    private TextView mNoticeTextView;

    private Button mStartBtnView;

    private Button mBtnForceView;

    private ProgressBar mProgressBar;

    private int mOTAProgress = 0;

    /**
     * Defaults to the cached grip MAC; onCreate replaces it with the saved-state value or the
     * intent extra when one is present.
     */
    private String mMac = UserInfoCache.getInstance().getGripsMac();

    /**
     * Set just before the completion event is posted, so that onDestroy leaves the BLE link
     * connected instead of disconnecting it.
     */
    private boolean mSendFWOATEvent;

    @Override
    public int getGripBtConnectViewResId() {
        return R.id.connect_bt_view;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_firmware_ota;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        EventBus.getDefault().register(this);

        // Saved state takes priority over the intent, so a recreated screen keeps the MAC it was
        // using.
        if ( savedInstanceState != null ) {
            mMac = savedInstanceState.getString( EXTRA_MAC );
        } else {
            if ( getIntent().hasExtra( EXTRA_MAC ) ) {
                mMac = getIntent().getStringExtra( EXTRA_MAC );
            }
        }

        // The manager is created before initView; the button handlers set up there check it for
        // null.
        initOTAManager();

        // Keeps the display awake for as long as this screen is shown.
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );

        initView();

        refreshView();
    }

    @Override
    protected void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState( outState );

        outState.putString( EXTRA_MAC , mMac );
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        // True is returned for every key, so back never leaves this screen; during a transfer a
        // toast is also shown.
        if ( keyCode == KeyEvent.KEYCODE_BACK && mOTAStatus == OTAStatus.OTA_DATA_TRANS ) {
            Toast.makeText(this, R.string.upgrading_do_not_leave, Toast.LENGTH_LONG).show();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        // Only a screen closed without a completed update drops the BLE connection.
        if ( !mSendFWOATEvent ) {
            MoveITBLEManager.getInstance().disconnect();
        }

        // The manager is removed from the EventBus before finish is called on it.
        if ( mOtaManager != null ) {
            EventBus.getDefault().unregister( mOtaManager );

            mOtaManager.finish();
        }

        super.onDestroy();
    }

    private void initOTAManager() {
        // No manager is created when the cached 64k firmware version is empty or when the
        // constructor throws. mOtaManager then stays null and both start buttons do nothing.
        if (!PersistentCache.getInstance().getFirmwareVer64k().isEmpty()) {
            try {
                // This activity is passed in as the OTAListener that receives progress, success
                // and failure callbacks.
                mOtaManager = new OTAManager(DiskCacheUtils.getFWRootDir(FirmwareOTAActivity.this), this);

                EventBus.getDefault().register(mOtaManager);
            } catch ( Exception e ) {
                e.printStackTrace();
            }
        }
    }

    private void initView() {
        mCloseImageView = (ImageView)findViewById( R.id.close );
        mNoticeImgView = (ImageView)findViewById( R.id.img_notice );
        mNoticeTextView = (TextView)findViewById( R.id.txt_notice );
        mStartBtnView = (Button)findViewById( R.id.btn_ota );
        mBtnForceView = (Button)findViewById( R.id.btn_force );
        mProgressBar = (ProgressBar)findViewById( R.id.custom_progressbar );

        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });

        mStartBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The normal start only acts once an action event has reported both grips on the
                // charger (CHARGING).
                if ( mOtaManager != null ) {
                    if ( mOTAStatus == OTAStatus.CHARGING ) {
                        mOTAStatus = OTAStatus.OTA_DATA_TRANS;
                        refreshView();
                        mOtaManager.enterOTA();
                    }
                }
            }
        });

        mBtnForceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Force start skips the charging check and enters OTA from any status.
                if ( mOtaManager != null ) {
                    mOTAStatus = OTAStatus.OTA_DATA_TRANS;
                    refreshView();
                    mOtaManager.enterOTA();
                }
            }
        });

        // Closing or skipping the connect view ends the screen. A discovered connection hides the
        // view and requests grip info.
        mGripBtConnectView.setConnectedListener(new GripBtConnectView.ConnectedListener() {
            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onSkip() {
                finish();
            }

            @Override
            public void onDisconnected() {
                // When the link is lost, the connect view slides back in and reconnects for the
                // MOVE_IT device type.
                Animation animation = AnimationUtils.loadAnimation(FirmwareOTAActivity.this, R.anim.top_push_in);
                mGripBtConnectView.startAnimation( animation );
                showConnectBTViews();
                mGripBtConnectView.connect( DeviceSetType.MOVE_IT.getType() );
            }

            @Override
            public void onDiscovered() {
                hiddenConnectBTViews();
                GripApi.getGripInfo();
            }

            @Override
            public void onConnectFailed() {

            }

            @Override
            public void onBleStateOff() {
            }

            @Override
            public void onBleStateOn() {
            }

        }, getString(R.string.return_str));

        // An existing link is reused only when its services are already discovered and the
        // connected MAC equals mMac, ignoring case.
        if (MoveITBLEManager.getInstance().getMoveITBLEStatus() == MoveITBLEManager.MoveITBLEStatus.SERVICES_DISCOVERED
                && (MoveITBLEManager.getInstance().getConnectGripMac().toLowerCase().equals(mMac.toLowerCase()))) {
            hiddenConnectBTViews();
            GripApi.getGripInfo();
            Log.e("FirmwareOTAActivity", "getGripInfo");
        } else {
            mGripBtConnectView.connect(DeviceSetType.MOVE_IT.getType());
        }
    }

    private void refreshView() {
        switch ( mOTAStatus ) {
            case WAIT_FOR_CHARGING:
                mNoticeImgView.setImageResource( R.mipmap.ota_prepare );
                mNoticeTextView.setText( R.string.upgrade_grips_charging );
                mStartBtnView.setText( R.string.upgrade_start );
                mStartBtnView.setVisibility( View.INVISIBLE );
                mStartBtnView.setClickable( false );
                mBtnForceView.setVisibility( View.VISIBLE );
                break;
            case CHARGING:
                mNoticeImgView.setImageResource( R.mipmap.ota_prepare );
                mNoticeTextView.setText( R.string.upgrade_click_to_start );
                mStartBtnView.setText( R.string.upgrade_start );
                mStartBtnView.setVisibility( View.VISIBLE );
                mStartBtnView.setClickable( true );
                mBtnForceView.setVisibility( View.INVISIBLE );

                break;
            case OTA_DATA_TRANS:
                mNoticeImgView.setImageResource( R.mipmap.ota_updating );
                mProgressBar.setProgress( mOTAProgress );

                // The progress string resource is formatted with the integer value last passed to
                // onProgressUpdate.
                mNoticeTextView.setText( String.format( getResources().getString( R.string.upgrade_progress_text ) , mOTAProgress ) );

                mStartBtnView.setVisibility( View.INVISIBLE );
                mStartBtnView.setClickable( false );
                // The progress bar is made visible only here, and no other state hides it again.
                mProgressBar.setVisibility( View.VISIBLE );
                mBtnForceView.setVisibility( View.INVISIBLE );
                break;
            case OTA_COMPLETE:
                mNoticeImgView.setImageResource(R.mipmap.ota_complete);
                mGripBtConnectView.setAttentionDisconnectEvent(false);
                mNoticeTextView.setText( R.string.upgrade_complete );
                mStartBtnView.setVisibility( View.INVISIBLE );
                mStartBtnView.setClickable( false );
                mBtnForceView.setVisibility( View.INVISIBLE );
                break;
            default:
                break;
        }
    }

    private void showConnectBTViews() {
        mGripBtConnectView.setVisibility( View.VISIBLE );
    }

    private void hiddenConnectBTViews() {
        mGripBtConnectView.setVisibility( View.INVISIBLE );
    }

    private void showConfirmDialog() {
        new MaterialDialog.Builder( FirmwareOTAActivity.this )
                .theme(Theme.LIGHT)
                .content( R.string.upgrade_cancel_dialog_content )
                .positiveText( R.string.ok )
                .negativeText( R.string.cancel )
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Finishing here leaves mSendFWOATEvent false, so onDestroy disconnects
                        // the grip.
                        finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                    }
                })
                .show();
    }

    @Override
    public void onProgressUpdate(int progress) {
        // Any progress report forces the transfer state, even if neither start button was pressed.
        mOTAStatus = OTAStatus.OTA_DATA_TRANS;
        mOTAProgress = progress;

        refreshView();
    }

    @Override
    public void onSuccess() {
        mOTAStatus = OTAStatus.OTA_COMPLETE;
        refreshView();

        // A 1500 ms timer with 1000 ms ticks lets the completion state stay on screen before the
        // event is posted and the screen closes.
        new MoveITCountDownTimer(1500 , 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Set before finish so that onDestroy skips the disconnect.
                mSendFWOATEvent = true;

                EventBus.getDefault().post(new Event.FirmOTAEvent(mMac));

                finish();
            }
        }.start();
    }

    @Override
    public void onFailed() {

    }

    @Subscribe( threadMode = ThreadMode.MAIN )
    @Override
    public void onEventMainThread( Object event ) {
        super.onEventMainThread(event);

        // The class is compared exactly, so subclasses of GripsActionDataEvent are not handled
        // here.
        if ( event.getClass() == GripsDataEvent.GripsActionDataEvent.class ) {
            GripsDataEvent.GripsActionDataEvent actionEvent = (GripsDataEvent.GripsActionDataEvent)event;

            // Both sides must report CHARGER. Any other combination, even with one side charging,
            // sets WAIT_FOR_CHARGING, and this happens in every status, including during a
            // transfer.
            if ( actionEvent.actionData.leftType == DeviceType.CHARGER && actionEvent.actionData.rightType == DeviceType.CHARGER ) {
                mOTAStatus = OTAStatus.CHARGING;
            } else {
                mOTAStatus = OTAStatus.WAIT_FOR_CHARGING;
            }
            refreshView();
        }
    }

    @Override
    public void onChargingStateChange(boolean isCharging) {

    }
}
