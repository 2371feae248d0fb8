/*
 * Binds the activity_custom_editing layout. Unlike the others, its root is a NestedScrollView.
 * bind finds eight children (a ConstraintLayout, an image, two RecyclerViews and four text views)
 * in fixed order and stores them in final fields. The first one not found stops the bind with a
 * NullPointerException naming its id. inflate creates the tree and always ends in bind, so a
 * layout lacking any of these ids cannot produce an instance.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * A view binding class for the layout <code>activity_custom_editing.xml</code>.
 */
public final class ActivityCustomEditingBinding implements ViewBinding {
	/**
	 * The root type here is NestedScrollView, and getRoot returns that narrower type instead of
	 * View.
	 */
	@NonNull
	private final NestedScrollView rootView;

	@NonNull
	public final ConstraintLayout customCl;

	@NonNull
	public final ImageView customIv;

	@NonNull
	public final RecyclerView customRv;

	@NonNull
	public final RecyclerView customRv1;

	@NonNull
	public final TextView customTv;

	@NonNull
	public final TextView customTv1;

	@NonNull
	public final TextView customTv2;

	@NonNull
	public final TextView customTv3;

	/**
	 * Private; bind is the only caller, and it passes only non-null references it has already
	 * checked.
	 */
	private ActivityCustomEditingBinding(@NonNull NestedScrollView rootView,
			@NonNull ConstraintLayout customCl, @NonNull ImageView customIv,
			@NonNull RecyclerView customRv, @NonNull RecyclerView customRv1,
			@NonNull TextView customTv, @NonNull TextView customTv1, @NonNull TextView customTv2,
			@NonNull TextView customTv3) {
		this.rootView = rootView;
		this.customCl = customCl;
		this.customIv = customIv;
		this.customRv = customRv;
		this.customRv1 = customRv1;
		this.customTv = customTv;
		this.customTv1 = customTv1;
		this.customTv2 = customTv2;
		this.customTv3 = customTv3;
	}

	@Override
	@NonNull
	public NestedScrollView getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCustomEditingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCustomEditingBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false, and the explicit addView below attaches the root only on
		// request. A null parent is allowed only when attachToParent is false.
		View root = inflater.inflate(R.layout.activity_custom_editing, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCustomEditingBinding bind(@NonNull View rootView) {
		// Looks up each required child; on the first missing one, breaks out with its id.
		int id;
		// The block is left either by the return at its end, when every view is present, or by a
		// break that carries the failing id to the throw.
		missingId: {
			id = R.id.custom_cl;
			ConstraintLayout customCl = ViewBindings.findChildViewById(rootView, id);
			if (customCl == null) {
				break missingId;
			}

			id = R.id.custom_iv;
			ImageView customIv = ViewBindings.findChildViewById(rootView, id);
			if (customIv == null) {
				break missingId;
			}

			// customRv and customRv1 are distinct RecyclerViews with separate ids; a layout with
			// only one of them fails at the other's check.
			id = R.id.custom_rv;
			RecyclerView customRv = ViewBindings.findChildViewById(rootView, id);
			if (customRv == null) {
				break missingId;
			}

			id = R.id.custom_rv1;
			RecyclerView customRv1 = ViewBindings.findChildViewById(rootView, id);
			if (customRv1 == null) {
				break missingId;
			}

			id = R.id.custom_tv;
			TextView customTv = ViewBindings.findChildViewById(rootView, id);
			if (customTv == null) {
				break missingId;
			}

			id = R.id.custom_tv1;
			TextView customTv1 = ViewBindings.findChildViewById(rootView, id);
			if (customTv1 == null) {
				break missingId;
			}

			id = R.id.custom_tv2;
			TextView customTv2 = ViewBindings.findChildViewById(rootView, id);
			if (customTv2 == null) {
				break missingId;
			}

			id = R.id.custom_tv3;
			TextView customTv3 = ViewBindings.findChildViewById(rootView, id);
			if (customTv3 == null) {
				break missingId;
			}

			// This cast needs the layout's top element to be a NestedScrollView; a
			// ConstraintLayout root here would throw ClassCastException.
			return new ActivityCustomEditingBinding((NestedScrollView) rootView, customCl, customIv,
					customRv, customRv1, customTv, customTv1, customTv2, customTv3);
		}
		// Converts the failing int id to its resource name for the message; an id absent from
		// these resources makes this call throw instead.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
