/*
 * Presents a product introduction for a device type that has no bound device, with actions to
 * bind, to train without a device, and to buy. The device type and showButton come from the
 * fragment arguments. initView uses them, together with the cached user region, to set the title,
 * subtitle, image and buy-button visibility. Bind and no-device taps go to the OnBindListener set
 * by the host; binding may first pass an agreement dialog and a location-service check. A buy tap
 * maps the device type to a shop code, fetches a shop URL with RxJava while a progress dialog is
 * shown, and opens it in WebActivity.
 */
package com.obmevia.sdk.ble;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.obmevia.sdk.R;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.dialog.AgreeDialogFragment;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.device.IGripService;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.utils.FastClickUtils;
import com.obmevia.sdk.utils.LocationUtils;
import com.obmevia.sdk.utils.NetworkProcessingDialog;
import com.obmevia.sdk.utils.ToastUtil;
import com.obmevia.sdk.web.WebActivity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoBindDeviceFragment extends Fragment {
	private static final String TYEP_KEY = "type";
	private int mDeviceType;
	TextView mTitleView;
	TextView mSubTitleView;
	ImageView mProductImg;
	Button mNoDeviceTrainBtn;
	Button mBuyBtn;
	View mBottomCenterLine;
	TextView tvHint;
	OnBindListener mListener;
	/**
	 * Created lazily by showProgressDialog and set back to null by hideProgressDialog.
	 */
	private NetworkProcessingDialog mNetworkProcessingDialog;
	/**
	 * Kept so onDestroy can cancel a pending shop request.
	 */
	private Subscription mShopSubscription;
	boolean showButton;

	/**
	 * Leaves out "showButton", so onCreateView reads it as false.
	 */
	public static NoBindDeviceFragment newInstance(int type) {
		NoBindDeviceFragment fragment = new NoBindDeviceFragment();
		Bundle args = new Bundle();
		args.putInt(TYEP_KEY, type);
		fragment.setArguments(args);
		return fragment;
	}


	public static NoBindDeviceFragment newInstance(int type, boolean showButton) {
		NoBindDeviceFragment fragment = new NoBindDeviceFragment();
		Bundle args = new Bundle();
		args.putInt(TYEP_KEY, type);
		args.putBoolean("showButton", showButton);
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.device_not_bind_layout, container, false);
		// Arguments are read here, not in onCreate, so every view inflation applies them again.
		// Without arguments the type becomes MOVE_IT and showButton keeps its field default of
		// false.
		if (getArguments() != null) {
			mDeviceType = getArguments().getInt(TYEP_KEY, DeviceSetType.MOVE_IT.getType());
			showButton = getArguments().getBoolean("showButton", false);
		} else {
			mDeviceType = DeviceSetType.MOVE_IT.getType();
		}
		tvHint = view.findViewById(R.id.tv_hint);
		mTitleView = view.findViewById(R.id.titleView);
		mSubTitleView = view.findViewById(R.id.subTitleView);
		mProductImg = view.findViewById(R.id.productImg);
		mNoDeviceTrainBtn = view.findViewById(R.id.noDeviceTrainBtn);
		mBuyBtn = view.findViewById(R.id.buyBtn);
		mBottomCenterLine = view.findViewById(R.id.bottomCenterLine);
		mBuyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onMBuyBtnClicked();
			}
		});
		mNoDeviceTrainBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onNoDeviceTrainBtnViewClicked();
			}
		});

		view.findViewById(R.id.bindBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onMBindBtnClicked();
			}
		});
		// Runs after the findViewById calls above because it writes to those views.
		initView();
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}


	private void initView() {

		// With showButton set, either rope-skipping type gets the rope content, and the region
		// check below is skipped. The buy button and center line keep whatever visibility the
		// layout gives them.
		if (showButton && (mDeviceType == DeviceSetType.ROPE_SKIPPING.getType() || mDeviceType == DeviceSetType.ROPE_SKIPPING_AG.getType())) {
			tvHint.setVisibility(View.GONE);
			mTitleView.setText(Html.fromHtml(getString(R.string.moveit_smart_rope_skipping1)));
			mSubTitleView.setText(R.string.moveit_smart_rope_desc);
			mProductImg.setImageResource(R.mipmap.ic_rope_skpping_product);
		} else {
			// In the "cn" region, every type except MI_BAND3 shows the buy button and its divider.
			// Other regions leave both as the layout sets them.
			if ("cn".equals(UserInfoCache.getInstance().getRegion())) {
				if (mDeviceType != DeviceSetType.MI_BAND3.getType()) {
					mBottomCenterLine.setVisibility(View.VISIBLE);
					mBuyBtn.setVisibility(View.VISIBLE);
				}
			}
			// Types without a branch here, such as BODY_FAT or HULA_HOOP, keep the layout's
			// default text and image.
			if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
				tvHint.setVisibility(View.GONE);
				mTitleView.setText(Html.fromHtml(getString(R.string.move_it_grip1)));
				mSubTitleView.setText(R.string.move_it_grip);
				mProductImg.setImageResource(R.mipmap.img_moveit_grip_product);
				// Only MOVE_IT changes the label of the no-device button.
				mNoDeviceTrainBtn.setText(R.string.str_activate_handle);
			} else if (mDeviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
				tvHint.setVisibility(View.GONE);
				mTitleView.setText(Html.fromHtml(getString(R.string.smart_dumbbell1)));
				mSubTitleView.setText(R.string.smart_dumbbell_desc);
				mProductImg.setImageResource(R.mipmap.img_dumbbell_product);
				if (getActivity() != null && !(getActivity() instanceof DeviceTypeListActivity)) {
					if ((getActivity() instanceof NoBindDeviceActivity)) {
					}
				}
			} else if (mDeviceType == DeviceSetType.HEART_RING.getType()) {
				tvHint.setVisibility(View.GONE);
				mTitleView.setText(R.string.move_it_rate_band);
				mSubTitleView.setText(R.string.move_it_heart_ring_functions);
				mProductImg.setImageResource(R.mipmap.img_heart_rate_product);
			} else if (mDeviceType == DeviceSetType.MEN_DUMBBELL.getType()) {
				tvHint.setVisibility(View.GONE);
				mTitleView.setText(Html.fromHtml(getString(R.string.moveit_smart_men_dumbbell1)));
				mSubTitleView.setText(R.string.moveit_smart_men_dumbbell_desc);
				mProductImg.setImageResource(R.mipmap.ic_men_dumbbell_product);
				if (getActivity() != null && !(getActivity() instanceof DeviceTypeListActivity)) {
					if ((getActivity() instanceof NoBindDeviceActivity)) {
					}
				}
			} else if (mDeviceType == DeviceSetType.ROPE_SKIPPING.getType()) {
				tvHint.setVisibility(View.GONE);
				mTitleView.setText(Html.fromHtml(getString(R.string.moveit_smart_rope_skipping1)));
				mSubTitleView.setText(R.string.moveit_smart_rope_desc);
				mProductImg.setImageResource(R.mipmap.ic_rope_skpping_product);
			}
		}
	}


	/**
	 * The request runs on the IO scheduler and its callbacks on the main thread. An error only
	 * hides the dialog, with no message. A null or empty URL shows a toast hint instead of opening
	 * the shop.
	 */
	public void getShopURL(final int shopType) {
		showProgressDialog();
		mShopSubscription = RetrofitUtil.getInstance().getProxy(IGripService.class).getShopURL(shopType, UserInfoCache.getInstance().getRegion()).
				subscribeOn(Schedulers.io()).
				observeOn(AndroidSchedulers.mainThread()).
				subscribe(new Subscriber<HttpResponse<String>>() {

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						hideProgressDialog();
					}

					@Override
					public void onNext(HttpResponse<String> response) {
						hideProgressDialog();
						if (response.getData() == null || response.getData().isEmpty()) {
							ToastUtil.show(R.string.str_buy_hint);
						} else {
							gotoShop(response.getData());
						}
					}
				});
	}


	/**
	 * Passes the URL and a localized title in a Bundle under "url_key" and "title_key".
	 */
	private void gotoShop(String url) {
		Intent intent = new Intent(getContext(), WebActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("url_key", url);
		bundle.putString("title_key", getContext().getString(R.string.shop));
		intent.putExtras(bundle);
		getContext().startActivity(intent);
	}

	public void onMBuyBtnClicked() {
		// Taps that FastClickUtils flags as too fast are ignored.
		if (FastClickUtils.isFastClick()) {
			return;
		}
		// Example: BODY_FAT, BODY_FAT_QN and BODY_FAT_MOVE3 all request shop code 2. Types not
		// listed, such as MI_BAND3 or ROCKING_RING, do nothing.
		if (mDeviceType == DeviceSetType.MOVE_IT.getType()) {
			getShopURL(1);
		} else if (mDeviceType == DeviceSetType.BODY_FAT.getType() || mDeviceType == DeviceSetType.BODY_FAT_QN.getType() || mDeviceType == DeviceSetType.BODY_FAT_MOVE3.getType()) {
			getShopURL(2);
		} else if (mDeviceType == DeviceSetType.HEART_RING.getType()) {
			getShopURL(3);
		} else if (mDeviceType == DeviceSetType.SMART_DUMBBELL.getType()) {
			getShopURL(4);
		} else if (mDeviceType == DeviceSetType.HULA_HOOP.getType()) {
			getShopURL(6);
		} else if (mDeviceType == DeviceSetType.MEN_DUMBBELL.getType()) {
			getShopURL(7);
		} else if (mDeviceType == DeviceSetType.ROPE_SKIPPING.getType() || mDeviceType == DeviceSetType.ROPE_SKIPPING_AG.getType()) {
			getShopURL(8);
		}
	}

	public void onMBindBtnClicked() {
		if (FastClickUtils.isFastClick()) {
			return;
		}
		// Only a smart dumbbell in the "cn" region must pass the agreement dialog. toBindDevice
		// then runs only from its agree callback.
		if (mDeviceType == DeviceSetType.SMART_DUMBBELL.getType() && "cn".equals(UserInfoCache.getInstance().getRegion())) {
			AgreeDialogFragment dialogFragment = AgreeDialogFragment.newInstance();
			dialogFragment.setOnAgreeListener(new AgreeDialogFragment.onAgreeListener() {
				@Override
				public void agree() {
					toBindDevice();
				}
			});
			dialogFragment.show(getActivity().getSupportFragmentManager(), "AgreeDialogFragment");
			return;
		}

		toBindDevice();
	}

	/**
	 * Binding goes ahead only when location services are on. Otherwise a dialog offers to open the
	 * location settings, and the bind is not retried afterwards, so the user must tap again.
	 */
	private void toBindDevice() {
		if (LocationUtils.isLocServiceEnable(getContext())) {
			if (mListener != null) {
				mListener.onBind(mDeviceType);
			}
		} else {
			new MaterialDialog.Builder(getContext()).theme(Theme.LIGHT).
					content(R.string.str_location_service_hint).
					positiveText(R.string.yes).
					negativeText(getString(R.string.no)).
					onPositive(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
							LocationUtils.openLocation(getContext());
						}
					}).build().show();
		}
	}

	public void onNoDeviceTrainBtnViewClicked() {
		if (FastClickUtils.isFastClick()) {
			return;
		}
		// With no listener set, the tap is ignored.
		if (mListener != null) {
			mListener.onNoDeviceTrain(mDeviceType);
		}
	}

	public void setOnBindListener(OnBindListener listener) {
		mListener = listener;
	}

	public void showProgressDialog() {
		// Creates the dialog once and shows it again if it is hidden, so repeated calls never
		// stack dialogs.
		if (mNetworkProcessingDialog == null) {
			mNetworkProcessingDialog = NetworkProcessingDialog.createDialog(getContext(), R.string.loading);
			mNetworkProcessingDialog.show();
		} else if (!mNetworkProcessingDialog.isShowing()) {
			mNetworkProcessingDialog.show();
		}
	}

	public void hideProgressDialog() {
		if (mNetworkProcessingDialog != null) {
			mNetworkProcessingDialog.dismiss();
			// Clearing the reference makes the next showProgressDialog build a new dialog.
			mNetworkProcessingDialog = null;
		}
	}

	@Override
	public void onDestroy() {
		// Dismisses any open dialog and cancels the pending shop request, so no callback later
		// touches this destroyed fragment.
		if (mNetworkProcessingDialog != null) {
			mNetworkProcessingDialog.dismiss();
		}
		if (mShopSubscription != null) {
			mShopSubscription.unsubscribe();
		}
		super.onDestroy();
	}

	/**
	 * Both callbacks receive the fragment's mDeviceType; the host decides what binding or training
	 * without a device means.
	 */
	public interface OnBindListener {
		void onBind(int deviceType);

		void onNoDeviceTrain(int deviceType);
	}
}
