/*
 * Shows a "no device bound" screen for one device type by hosting NoBindDeviceFragment, with the
 * type and two flags taken from the launching intent. When the fragment asks to bind, the activity
 * opens BindDevicesActivity and sets mAfterBind. From then on, each resume counts the stored
 * devices of that type through the matching DAO. If any exist, it posts BindDeviceSuccessEvent and
 * finishes. A no-device training request posts TrainWithoutDeviceEvent only when the launch flag
 * allows it, and going back posts FinishActivityEvent before finishing.
 */
package com.obmevia.sdk.ble;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obmevia.sdk.R;
import com.obmevia.sdk.ble.device.BindDevicesActivity;
import com.obmevia.sdk.db.device.BodyFatDao;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.db.device.heartrate.HeartRateDao;
import com.obmevia.sdk.db.device.heartrate.ThirdPartBand;
import com.obmevia.sdk.db.device.heartrate.ThirdPartBandDao;
import com.obmevia.sdk.list.ui.BaseActivity;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.utils.RecordOper;
import com.obmevia.sdk.utils.RecordOperManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoBindDeviceActivity extends BaseActivity {
	private NoBindDeviceFragment NoBindFragment;
	private Fragment mCurFragment;
	private static final String KEY_TYPE = "k_t";
	private static final String KEY_TRAIN_NO_DEVICE = "k_t_n_d";
	/**
	 * Filled from the intent in onCreate; it falls back to MOVE_IT's type when the extra is
	 * missing.
	 */
	int mDeviceType;
	boolean mGoTrainWithoutDevice;
	/**
	 * Stays false until the bind screen has been opened, so the first resume after onCreate skips
	 * the database queries.
	 */
	boolean mAfterBind;
	boolean showButton;


	/**
	 * Launches without the "showButton" extra, so onCreate reads it as false and the fragment gets
	 * false too.
	 */
	public static void start(Context context, int deviceType, boolean mGoTrainWithoutDevice) {
		if (context == null) {
			return;
		}
		Intent intent = new Intent(context, NoBindDeviceActivity.class);
		intent.putExtra(KEY_TYPE, deviceType);
		intent.putExtra(KEY_TRAIN_NO_DEVICE, mGoTrainWithoutDevice);
		context.startActivity(intent);
	}


	public static void start(Context context, int deviceType, boolean mGoTrainWithoutDevice, boolean showButton) {

		if (context == null) {
			return;
		}

		Intent intent = new Intent(context, NoBindDeviceActivity.class);
		intent.putExtra(KEY_TYPE, deviceType);
		intent.putExtra(KEY_TRAIN_NO_DEVICE, mGoTrainWithoutDevice);
		// This literal key must match the one read in onCreate.
		intent.putExtra("showButton", showButton);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.activity_toolbar_framelayout;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!mAfterBind) {
			return;
		}
		// Types with no branch below, such as BODY_FAT_QN, keep count at 0, so the activity stays
		// open after returning from binding.
		int count = 0;

		if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
			GripDao dao = new GripDao(this);
			count = dao.getMoveItGripCount();
		} else if (mDeviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
			GripDao dao = new GripDao(this);
			count = dao.getDumbbellCount();
		} else if (mDeviceType == DeviceSetType.HEART_RING.getType()) {
			HeartRateDao dao = new HeartRateDao(this);
			count = dao.getCount();
		} else if (mDeviceType == DeviceSetType.BODY_FAT.getType()) {
			BodyFatDao dao = new BodyFatDao(this);
			count = dao.getCount();
		} else if (mDeviceType == DeviceSetType.MI_BAND3.getType()) {
			ThirdPartBandDao dao = new ThirdPartBandDao(this);
			// A null list is treated as no devices.
			List<ThirdPartBand> datas = dao.getAll(3);
			if (datas != null) {
				count = datas.size();
			}
		} else if (mDeviceType == DeviceSetType.HULA_HOOP.getType()) {
			GripDao dao = new GripDao(this);
			count = dao.getHulaHoopCount();
		} else if (mDeviceType == DeviceSetType.MEN_DUMBBELL.getType()) {
			GripDao dao = new GripDao(this);
			count = dao.getMenDumbbellCount();
		} else if (mDeviceType == DeviceSetType.ROPE_SKIPPING.getType()) {
			GripDao dao = new GripDao(this);
			count = dao.getCountByDevType(DeviceSetType.ROPE_SKIPPING.getType());
		} else if (mDeviceType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
			GripDao dao = new GripDao(this);
			count = dao.getCountByDevType(DeviceSetType.ROPE_SKIPPING_AG.getType());
		} else if (mDeviceType == DeviceSetType.ROCKING_RING.getType()) {
			GripDao dao = new GripDao(this);
			count = dao.getRockRingCount();
		}

		// Example: after one smart dumbbell is bound, getDumbbellCount returns 1, so the success
		// event is posted and the screen closes. A count of 0 leaves the user on this screen.
		if (count > 0) {
			EventBus.getDefault().post(new Event.BindDeviceSuccessEvent(mDeviceType));
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});
		if (getIntent() != null) {
			// Each extra has a default, so a missing extra falls back to MOVE_IT with both flags
			// false.
			mDeviceType = getIntent().getIntExtra(KEY_TYPE, DeviceSetType.MOVE_IT.getType());
			mGoTrainWithoutDevice = getIntent().getBooleanExtra(KEY_TRAIN_NO_DEVICE, false);
			showButton = getIntent().getBooleanExtra("showButton", false);
		}
		NoBindFragment = NoBindDeviceFragment.newInstance(mDeviceType, showButton);
		NoBindFragment.setOnBindListener(new NoBindDeviceFragment.OnBindListener() {
			@Override
			public void onBind(int deviceType) {
				BindDevicesActivity.start(NoBindDeviceActivity.this, mDeviceType);
				// The flag is set once here and never cleared, so every later resume repeats the
				// count check.
				mAfterBind = true;
			}

			@Override
			public void onNoDeviceTrain(int deviceType) {
				RecordOperManager.recordOper(RecordOper.TAB_MOVEIT_DUMBBELL_NO_DEVICE_TRAIN);
				// The tap is always recorded, but the event and finish happen only when the
				// launcher passed true for training without a device.
				if (!mGoTrainWithoutDevice) {
					return;
				}
				EventBus.getDefault().post(new Event.TrainWithoutDeviceEvent(deviceType));
				finish();
			}
		});
		// commitAllowingStateLoss keeps the commit from throwing if the state has already been
		// saved; the fragment is then recorded as the current one for goBack.
		getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, NoBindFragment).commitAllowingStateLoss();
		mCurFragment = NoBindFragment;
	}

	/**
	 * Hides the current fragment, then adds the target the first time or only shows it if it is
	 * already added, and records the target as current.
	 */
	private void switchFragment(final Fragment targetFragment) {
		if (targetFragment != mCurFragment) {
			if (!targetFragment.isAdded()) {
				getSupportFragmentManager().beginTransaction()
						.hide(mCurFragment)
						.add(R.id.frameContainer, targetFragment)
						.commitAllowingStateLoss();
			} else {
				getSupportFragmentManager().beginTransaction()
						.hide(mCurFragment)
						.show(targetFragment)
						.commitAllowingStateLoss();
			}
			mCurFragment = targetFragment;
		}
	}

	/**
	 * Returns to the no-bind fragment if another fragment is showing; otherwise it broadcasts
	 * FinishActivityEvent and closes this activity.
	 */
	private void goBack() {
		if (mCurFragment != NoBindFragment) {
			switchFragment(NoBindFragment);
		} else {
			EventBus.getDefault().post(new Event.FinishActivityEvent());
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		goBack();
	}
}
