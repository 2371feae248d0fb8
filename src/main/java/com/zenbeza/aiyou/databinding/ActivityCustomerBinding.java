/*
 * Binds the activity_customer layout, which holds one image and an included title section. bind
 * checks custom_iv first, then the include, which it wraps in its own LayoutTitleBinding. Any
 * missing id ends in a NullPointerException naming it.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * A view binding class for the layout <code>activity_customer.xml</code>.
 */
public final class ActivityCustomerBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView customIv;

	/**
	 * Wrapper for the included title layout; its views are reached through this binding's fields.
	 */
	@NonNull
	public final LayoutTitleBinding mIcTitle;

	private ActivityCustomerBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView customIv, @NonNull LayoutTitleBinding mIcTitle) {
		this.rootView = rootView;
		this.customIv = customIv;
		this.mIcTitle = mIcTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout params; adding the root to it happens below, and only
		// when attachToParent is true.
		View root = inflater.inflate(R.layout.activity_customer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCustomerBinding bind(@NonNull View rootView) {
		// Looks up each required child; on the first missing one, breaks out with its id.
		int id;
		missingId: {
			id = R.id.custom_iv;
			ImageView customIv = ViewBindings.findChildViewById(rootView, id);
			if (customIv == null) {
				break missingId;
			}

			id = R.id.m_ic_title;
			// Fetched as a plain View because it is the top of an included layout;
			// LayoutTitleBinding.bind checks its inner views.
			View mIcTitle = ViewBindings.findChildViewById(rootView, id);
			if (mIcTitle == null) {
				break missingId;
			}
			// Runs after custom_iv has been found, so a missing image is reported before any
			// failure inside the include.
			LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

			// The root must be a ConstraintLayout for this cast to succeed.
			return new ActivityCustomerBinding((ConstraintLayout) rootView, customIv,
					binding_mIcTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
