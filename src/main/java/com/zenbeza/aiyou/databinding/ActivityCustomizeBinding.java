/*
 * Binds the activity_customize layout, whose root is a LinearLayout. bind finds eight children in
 * a fixed order: two AppCompatEditText fields, a back ImageView and five TextViews. If all are
 * present, it stores them in final public fields; otherwise it throws, naming the first id that
 * was not found. inflate creates the views and routes the root through bind, so both ways of
 * getting an instance apply the same checks.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * A view binding class for the layout <code>activity_customize.xml</code>.
 */
public final class ActivityCustomizeBinding implements ViewBinding {
	/**
	 * Root of the layout, typed LinearLayout; getRoot returns this narrower type.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * mEtMinute and mEtSecond have the same type but separate ids, and each must be present on its
	 * own.
	 */
	@NonNull
	public final AppCompatEditText mEtMinute;

	@NonNull
	public final AppCompatEditText mEtSecond;

	@NonNull
	public final ImageView mIvBack;

	@NonNull
	public final TextView mTvConfirm;

	@NonNull
	public final TextView mTvInputHint;

	@NonNull
	public final TextView mTvMinuteUnit;

	@NonNull
	public final TextView mTvSecondUnit;

	@NonNull
	public final TextView mTvTitle;

	/**
	 * Only bind calls this, after every reference has been found, so no field of a built instance
	 * is null.
	 */
	private ActivityCustomizeBinding(@NonNull LinearLayout rootView,
			@NonNull AppCompatEditText mEtMinute, @NonNull AppCompatEditText mEtSecond,
			@NonNull ImageView mIvBack, @NonNull TextView mTvConfirm,
			@NonNull TextView mTvInputHint, @NonNull TextView mTvMinuteUnit,
			@NonNull TextView mTvSecondUnit, @NonNull TextView mTvTitle) {
		this.rootView = rootView;
		this.mEtMinute = mEtMinute;
		this.mEtSecond = mEtSecond;
		this.mIvBack = mIvBack;
		this.mTvConfirm = mTvConfirm;
		this.mTvInputHint = mTvInputHint;
		this.mTvMinuteUnit = mTvMinuteUnit;
		this.mTvSecondUnit = mTvSecondUnit;
		this.mTvTitle = mTvTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Uses no parent, so the returned root is unattached and has no layout params from a
	 * container.
	 */
	@NonNull
	public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated without attaching so that bind always gets the layout's own root. addView below
		// needs a non-null parent whenever attachToParent is true.
		View root = inflater.inflate(R.layout.activity_customize, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCustomizeBinding bind(@NonNull View rootView) {
		// Looks up each required child; on the first missing one, breaks out with its id.
		int id;
		// Every lookup below either succeeds or breaks here with id holding the failing view's id.
		// Only the final return leaves the block normally.
		missingId: {
			// The first check; if several ids are missing, the one earliest in this sequence is
			// reported, for example m_et_minute before m_tv_title.
			id = R.id.m_et_minute;
			AppCompatEditText mEtMinute = ViewBindings.findChildViewById(rootView, id);
			if (mEtMinute == null) {
				break missingId;
			}

			id = R.id.m_et_second;
			AppCompatEditText mEtSecond = ViewBindings.findChildViewById(rootView, id);
			if (mEtSecond == null) {
				break missingId;
			}

			id = R.id.m_iv_back;
			ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
			if (mIvBack == null) {
				break missingId;
			}

			id = R.id.m_tv_confirm;
			TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
			if (mTvConfirm == null) {
				break missingId;
			}

			id = R.id.m_tv_input_hint;
			TextView mTvInputHint = ViewBindings.findChildViewById(rootView, id);
			if (mTvInputHint == null) {
				break missingId;
			}

			id = R.id.m_tv_minute_unit;
			TextView mTvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
			if (mTvMinuteUnit == null) {
				break missingId;
			}

			id = R.id.m_tv_second_unit;
			TextView mTvSecondUnit = ViewBindings.findChildViewById(rootView, id);
			if (mTvSecondUnit == null) {
				break missingId;
			}

			id = R.id.m_tv_title;
			TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
			if (mTvTitle == null) {
				break missingId;
			}

			// The layout's top element must be a LinearLayout, or this cast throws
			// ClassCastException.
			return new ActivityCustomizeBinding((LinearLayout) rootView, mEtMinute, mEtSecond,
					mIvBack, mTvConfirm, mTvInputHint, mTvMinuteUnit, mTvSecondUnit, mTvTitle);
		}
		// The failing id is resolved to its resource name so the exception text names the exact
		// view missing from activity_customize.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
