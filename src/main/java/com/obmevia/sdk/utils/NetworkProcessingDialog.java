/*
 * Loading dialog that shows a message, built through static factories that choose the message
 * source, the theme and whether touching outside cancels it. The message is stored first and
 * applied to the TextView in onCreate; setMessage and updataDialogTxt change it afterwards. show
 * and dismiss do nothing when the owning Activity is finishing or destroyed. Because of that
 * check, the context must be an Activity, or the casts throw ClassCastException.
 */
package com.obmevia.sdk.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obmevia.sdk.R;

public class NetworkProcessingDialog extends Dialog {

	private TextView mTextView;

	private String mMessage;

	private Context mContext;

	/**
	 * Only controls cancellation by touching outside the dialog, applied in onCreate.
	 */
	private boolean mCancelable = false;

	private NetworkProcessingDialog(Context context, int theme) {
		super(context, theme);

		mContext = context;
	}

	private NetworkProcessingDialog(Context context,
			String message,
			boolean cancelable,
			int theme) {
		this(context, theme);

		mMessage = message;
		mCancelable = cancelable;
	}

	private NetworkProcessingDialog(Context context,
			int message_res,
			boolean cancelable,
			int theme) {
		this(context, theme);

		// The string resource is resolved at construction, before the view exists.
		mMessage = mContext.getString(message_res);
		mCancelable = cancelable;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Factories without a cancelable argument pass false, so those dialogs stay open when the
		// user touches outside them.
		setCanceledOnTouchOutside(mCancelable);

		setContentView(R.layout.network_processing_dialog);

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);

		initView();
	}

	private void initView() {
		mTextView = (TextView)findViewById(R.id.loadingTextView);
		mTextView.setText(mMessage);

	}

	public void updataDialogTxt(String msg){
		// Unlike setMessage, this needs onCreate to have run, since mTextView is only assigned in
		// initView.
		mTextView.setText(msg);
	}

	public static NetworkProcessingDialog createDialog(Context context, int res) {
		NetworkProcessingDialog dailog = new NetworkProcessingDialog(context,
				res,
				false,
				R.style.NetworkProgressDialog);
		return dailog;
	}

	public static NetworkProcessingDialog createTraDialog(Context context, int res) {
		// Same as the first factory, but uses the full_screen_dialog style.
		NetworkProcessingDialog dailog = new NetworkProcessingDialog(context,
				res,
				false,
				R.style.full_screen_dialog);
		return dailog;
	}

	public static NetworkProcessingDialog createDialog(Context context, String message) {
		NetworkProcessingDialog dialog = new NetworkProcessingDialog(context,
				message,
				false,
				R.style.NetworkProgressDialog);
		return dialog;
	}

	public static NetworkProcessingDialog createDialog(Context context,
			int res,
			boolean cancelable) {
		NetworkProcessingDialog dialog = new NetworkProcessingDialog(context,
				res,
				cancelable,
				R.style.NetworkProgressDialog);
		return dialog;
	}

	public static NetworkProcessingDialog createDialog(Context context,
			String message,
			boolean cancelable) {
		NetworkProcessingDialog dialog = new NetworkProcessingDialog(context,
				message,
				cancelable,
				R.style.NetworkProgressDialog);
		return dialog;
	}

	public NetworkProcessingDialog setMessage(String message){
		mMessage = message;
		if(null != mTextView) {
			mTextView.setText(message);
		}
		return this;
	}

	@Override
	public void dismiss() {
		// Skips window work on an Activity that is finishing or destroyed, because dismissing or
		// showing a dialog there can throw window errors.
		if(((Activity)mContext).isFinishing() || ((Activity)mContext).isDestroyed()){
			return;
		}
		super.dismiss();
	}

	@Override
	public void show() {
		if(((Activity)mContext).isFinishing()){
			return;
		}
		if(((Activity)mContext).isDestroyed()){
			return;
		}
		super.show();
	}
}
