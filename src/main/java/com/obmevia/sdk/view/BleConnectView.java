/*
 * Shows the progress of connecting to one Bluetooth LE device by MAC address. connect starts the
 * ripple, checks that Bluetooth is on, starts a scan-connect through MoveITBLEManager (possibly
 * delayed), and shows the stored device name. Each found device is checked against the user's
 * dumbbell model before the connection goes on. While the view is attached, GripsStatusEvent posts
 * arrive over EventBus. updateStatus turns them into status text, ConnectedListener calls, a fail
 * panel that is inflated on first use, and a server call that records the last user after services
 * are discovered.
 */
package com.obmevia.sdk.view;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.event.GripsStatusEvent;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.device.IGripService;
import com.obmevia.sdk.http.model.dumbbell.UserCheckDumbbellModel;
import com.obmevia.sdk.http.response.GripResponse;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.service.bleservice.GripScanFoundInterceptListener;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.service.bleservice.ScanRecordData;
import com.obmevia.sdk.utils.UserDumbbellCheckUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class BleConnectView extends ConstraintLayout {

  private static final String TAG = "GripBtConnectView";

  public interface ConnectedListener {

    void onDiscovered();

    void onDisconnected();

    void onConnectFailed();

    void onBleStateOn();

    void onBleStateOff();

    void onClose();

    void onSkip();
  }

  ImageView mCloseIv;

  RippleView rippleView;

  TextView mConnectStateTv;

  TextView mDeviceNameTv;

  View mRetryBtn;

  View mCloseInFailedIv;

  ViewStub mFailViewStub;

  /**
   * Set by connect and reused by retry and by updateLastConnectUser. Status events are ignored
   * while it is empty.
   */
  private String mMac;

  private String mFilter;

  private int mDeviceType;

  /**
   * Guards the ViewStub, which can be inflated only once.
   */
  private boolean mIsInflate;

  private ConnectedListener mConnectedListener;

  UserCheckDumbbellModel mUserCheckDumbbellModel;

  /**
   * Receives the device and its parsed scan record after a dumbbell check passes.
   */
  BleConnectViewCallback connectViewCallback;

  public interface BleConnectViewCallback {

    void onAferDumbbellCheckSuccess(BluetoothDevice device, ScanRecordData scanRecordData);
  }

  public BleConnectView(Context context) {
    this(context, null);
  }

  public BleConnectView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BleConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.ble_connect_view, this, true);
    mCloseIv = view.findViewById(R.id.closeIv);
    rippleView = view.findViewById(R.id.rippleView);
    mConnectStateTv = view.findViewById(R.id.connectStateTv);
    mDeviceNameTv = view.findViewById(R.id.deviceNameTv);
    mFailViewStub = view.findViewById(R.id.failViewStub);
    mCloseIv.setOnClickListener(mOnClickListener);
  }

  public void setUserCheckDumbbellModel(UserCheckDumbbellModel userCheckDumbbellModel,
      BleConnectViewCallback callback) {
    mUserCheckDumbbellModel = userCheckDumbbellModel;
    connectViewCallback = callback;
  }

  public void connect(final String mac, final int deviceType) {
    connect(mac, deviceType, 0);
  }

  public void connect(final String mac, final int deviceType, int delay) {
    // An empty MAC leaves the view untouched, so status events keep being ignored.
    if (TextUtils.isEmpty(mac)) {
      return;
    }
    if (rippleView != null) {
      rippleView.start();
    }
    mMac = mac;
    mDeviceType = deviceType;
    mConnectStateTv.setText(R.string.connecting_bluetooth_device);
    DeviceSetType type = DeviceSetType.getType(deviceType);
    if (type != null) {
      mFilter = type.getBtFilter();
    }
    mFilter = "NoFilterTemp";
    // With Bluetooth off, a BTEvent is posted and the call returns after only the ripple and text
    // have changed, before the name or the connect view are updated.
    if (!MoveITBLEManager.getInstance().bluetoothIsEnabled()) {
      EventBus.getDefault().post(new Event.BTEvent(1));
      return;
    }
    if (delay > 0) {
      postDelayed(new Runnable() {
        @Override
        public void run() {
          scanConnect(mac, mFilter);
        }
      }, delay);
    } else {
      scanConnect(mac, mFilter);
    }
    setDeviceName();
    showConnectView(true);
  }

  private void scanConnect(String mac, String filter) {
    MoveITBLEManager.getInstance().scanConnect(mac, filter, new GripScanFoundInterceptListener() {
      // The return value goes back to MoveITBLEManager. Each path that shows a dialog returns
      // true; the other paths return false.
      @Override public boolean onInterceptGripFound(BluetoothDevice device, int rssi,
          byte[] scanRecord) {

        //check dumbbell
        if (mUserCheckDumbbellModel == null) {
          return false;
        }
        ScanRecordData scanRecordData = new ScanRecordData(scanRecord);

        if (UserDumbbellCheckUtils.check(mUserCheckDumbbellModel, scanRecordData)) {

          // Even a device that passes the check is answered with a firmware-update dialog when its
          // scan record has the firmware flag. The dialog's button closes the host Activity.
          if (scanRecordData.isFwFlag()) {
            UserDumbbellCheckUtils.showTipDialog(BleConnectView.this.getContext(),
                VirgoApp.getInstance()
                    .getBaseContext()
                    .getString(R.string.firmware_update_tip), new MaterialDialog.SingleButtonCallback() {
                  @Override
                  public void onClick(MaterialDialog dialog, DialogAction which) {
                    if (getContext() != null && getContext() instanceof Activity) {
                      ((Activity) getContext()).finish();
                    }
                  }
                });
            return true;
          }

          if (connectViewCallback != null) {
            connectViewCallback.onAferDumbbellCheckSuccess(device, scanRecordData);
          }
          return false;
        }
        // The device failed the check: the dialog shows the model's agent info, and its button
        // closes the host Activity.
        if (getContext() != null) {
          UserDumbbellCheckUtils.showTipDialog(BleConnectView.this.getContext(),
              mUserCheckDumbbellModel.getAgentInfo(), new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                  if (getContext() != null && getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                  }
                }
              });
        }

        return true;
      }
    });
  }

  private void showConnectView(boolean isConnect) {
    mConnectStateTv.setText(isConnect ? R.string.connecting_bluetooth_device
        : R.string.connect_bluetooth_failed);
    // The fail panel exists only after the first failure, so hiding it is skipped until then.
    if (isConnect) {
      if (mIsInflate) {
        mFailViewStub.setVisibility(GONE);
      }
    } else {
      if (!mIsInflate) {
        inflateFailView();
      }
      // After inflation the stub has been replaced, and ViewStub passes this visibility change on
      // to the inflated panel.
      mFailViewStub.setVisibility(VISIBLE);
    }
  }

  private void inflateFailView() {
    if (mIsInflate) {
      return;
    }
    mIsInflate = true;
    mFailViewStub.inflate();
    // These ids exist only after the stub has been inflated, so the retry and close listeners are
    // attached here rather than in init.
    mRetryBtn = findViewById(R.id.retryBtn);
    mCloseInFailedIv = findViewById(R.id.closeInFailIv);
    mRetryBtn.setOnClickListener(mOnClickListener);
    mCloseInFailedIv.setOnClickListener(mOnClickListener);
  }

  private void updateLastConnectUser() {
  IGripService gripService = RetrofitUtil.getInstance().getProxy(IGripService.class);
    // Runs on a new thread; the response and any error are not used.
    gripService.setLastUser(mMac, mDeviceType)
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

  private void setDeviceName() {
    Grip grip = null;
    if (!TextUtils.isEmpty(mMac)) {
      List<Grip> grips = new GripDao(getContext()).get(mMac, mDeviceType);
      if (grips != null && !grips.isEmpty()) {
        // The first matching record is used, showing its grip name if set and otherwise its name.
        // With no record the text is cleared.
        grip = grips.get(0);
      }
    }
    if (grip == null) {
      mDeviceNameTv.setText(null);
    } else {
      mDeviceNameTv.setText(
          TextUtils.isEmpty(grip.getGripName()) ? grip.getName() : grip.getGripName());
    }
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    EventBus.getDefault().register(this);
  }

  @Override protected void onDetachedFromWindow() {
    // Unregistering here matches the register in onAttachedToWindow. The listener is also dropped,
    // so it must be set again if the view is attached again.
    EventBus.getDefault().unregister(this);
    removeListeners();
    super.onDetachedFromWindow();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(Object o) {
    if (TextUtils.isEmpty(mMac)) {
      return;
    }
    // Every posted event type arrives here; only an exact GripsStatusEvent class match is handled,
    // so subclasses are skipped.
    if (o.getClass() == GripsStatusEvent.class) {
      MoveITBLEManager.MoveITBLEStatus status = ((GripsStatusEvent) o).moveITBLEStatus;
      updateStatus(status);
    }
  }

  public void updateStatus(MoveITBLEManager.MoveITBLEStatus status) {
    this.clearAnimation();
    Log.d(TAG, "-----status:" + status);
    switch (status) {
      case CONNECTING:
      // Both states show "connecting"; success is reported only once services are discovered.
      case CONNECTED:
        mConnectStateTv.setText(R.string.connecting_bluetooth_device);
        break;
      case SERVICES_DISCOVERED:
        mConnectStateTv.setText(R.string.connecting_device_succeed);
        // The last user is recorded only at SERVICES_DISCOVERED, before the listener is told.
        updateLastConnectUser();
        if (mConnectedListener != null) {
          mConnectedListener.onDiscovered();
        }
        break;
      case DISCONNECTED:
        if (mConnectedListener != null) {
          mConnectedListener.onDisconnected();
        }
        mConnectStateTv.setText(R.string.grip_please_connect);
        break;
      case CONNECT_FAILED:
      // Both failure kinds show the fail panel with its retry button.
      case DEVICENOTFOUNT:
        showConnectView(false);
        if (mConnectedListener != null) {
          mConnectedListener.onConnectFailed();
        }
        break;
      case STATE_ON:
        if (mConnectedListener != null) {
          mConnectedListener.onBleStateOn();
        }
        break;
      case STATE_OFF:
        if (mConnectedListener != null) {
          mConnectedListener.onBleStateOff();
        }
        break;
      default:
        break;
    }
  }

  public void setConnectedListener(ConnectedListener listener) {
    mConnectedListener = listener;
  }

  public void removeListeners() {
    mConnectedListener = null;
  }

  /**
   * Initialized before the constructor body runs init, so the close icon gets a non-null listener.
   */
  private OnClickListener mOnClickListener = new OnClickListener() {
    @Override public void onClick(View v) {
      int id = v.getId();
      if (id == R.id.retryBtn) {
        // Retry connects again with the stored MAC and type, with no delay.
        connect(mMac, mDeviceType);
      } else if (id == R.id.closeInFailIv || id == R.id.closeIv) {
        if (mConnectedListener != null) {
          mConnectedListener.onClose();
        }
      }
    }
  };
}
