/*
 * Turns the activity_course_details layout into a holder of typed view references. inflate builds
 * the view tree and passes its root to bind. bind looks up eleven required children in a fixed
 * order, and stops at the first one it cannot find, throwing with that id's name. Only when every
 * lookup succeeds does it call the private constructor. That constructor stores each reference
 * once, so the public fields never change afterwards.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RTextView;

/**
 * A view binding class for the layout <code>activity_course_details.xml</code>.
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
	/**
	 * Top element of the inflated layout; it stays private and callers reach it through getRoot.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView courseAllTv;

	@NonNull
	public final TextView courseAllTv1;

	@NonNull
	public final ImageView courseDetailsIv;

	@NonNull
	public final LinearLayout courseDetailsLl;

	@NonNull
	public final ImageView courseDetailsPlay;

	@NonNull
	public final TabLayout courseDetailsTab;

	@NonNull
	public final ViewPager courseDetailsVp;

	@NonNull
	public final VideoView courseDetailsVv;

	@NonNull
	public final ImageView courseReturnIv;

	@NonNull
	public final TextView courseTv;

	@NonNull
	public final RTextView detailsRedeemTv;

	/**
	 * Private, so instances come only from bind after every lookup has passed; the arguments are
	 * stored as given, with no further checks.
	 */
	private ActivityCourseDetailsBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView courseAllTv, @NonNull TextView courseAllTv1,
			@NonNull ImageView courseDetailsIv, @NonNull LinearLayout courseDetailsLl,
			@NonNull ImageView courseDetailsPlay, @NonNull TabLayout courseDetailsTab,
			@NonNull ViewPager courseDetailsVp, @NonNull VideoView courseDetailsVv,
			@NonNull ImageView courseReturnIv, @NonNull TextView courseTv,
			@NonNull RTextView detailsRedeemTv) {
		this.rootView = rootView;
		this.courseAllTv = courseAllTv;
		this.courseAllTv1 = courseAllTv1;
		this.courseDetailsIv = courseDetailsIv;
		this.courseDetailsLl = courseDetailsLl;
		this.courseDetailsPlay = courseDetailsPlay;
		this.courseDetailsTab = courseDetailsTab;
		this.courseDetailsVp = courseDetailsVp;
		this.courseDetailsVv = courseDetailsVv;
		this.courseReturnIv = courseReturnIv;
		this.courseTv = courseTv;
		this.detailsRedeemTv = detailsRedeemTv;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Overload with no parent: the root gets no layout params from a container and stays detached.
	 */
	@NonNull
	public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false here even when attaching, so parent only supplies layout params
		// for the root. The addView below does the attaching, which requires a non-null parent
		// whenever attachToParent is true.
		View root = inflater.inflate(R.layout.activity_course_details, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
		// Looks up each required child; on the first missing one, breaks out with its id.
		int id;
		// A labelled block: if every view is found, the return inside it exits the method. Any
		// break skips to the throw after it, and id still holds the id that failed.
		missingId: {
			id = R.id.course_all_tv;
			// The search covers the views below the root, not the root itself. The order of these
			// lookups decides which id is reported: if both course_all_tv and course_tv are
			// absent, the message names course_all_tv.
			TextView courseAllTv = ViewBindings.findChildViewById(rootView, id);
			if (courseAllTv == null) {
				break missingId;
			}

			id = R.id.course_all_tv1;
			TextView courseAllTv1 = ViewBindings.findChildViewById(rootView, id);
			if (courseAllTv1 == null) {
				break missingId;
			}

			id = R.id.course_details_iv;
			ImageView courseDetailsIv = ViewBindings.findChildViewById(rootView, id);
			if (courseDetailsIv == null) {
				break missingId;
			}

			id = R.id.course_details_ll;
			LinearLayout courseDetailsLl = ViewBindings.findChildViewById(rootView, id);
			if (courseDetailsLl == null) {
				break missingId;
			}

			id = R.id.course_details_play;
			ImageView courseDetailsPlay = ViewBindings.findChildViewById(rootView, id);
			if (courseDetailsPlay == null) {
				break missingId;
			}

			id = R.id.course_details_tab;
			TabLayout courseDetailsTab = ViewBindings.findChildViewById(rootView, id);
			if (courseDetailsTab == null) {
				break missingId;
			}

			id = R.id.course_details_vp;
			ViewPager courseDetailsVp = ViewBindings.findChildViewById(rootView, id);
			if (courseDetailsVp == null) {
				break missingId;
			}

			id = R.id.course_details_vv;
			VideoView courseDetailsVv = ViewBindings.findChildViewById(rootView, id);
			if (courseDetailsVv == null) {
				break missingId;
			}

			id = R.id.course_return_iv;
			ImageView courseReturnIv = ViewBindings.findChildViewById(rootView, id);
			if (courseReturnIv == null) {
				break missingId;
			}

			id = R.id.course_tv;
			TextView courseTv = ViewBindings.findChildViewById(rootView, id);
			if (courseTv == null) {
				break missingId;
			}

			id = R.id.details_redeem_tv;
			// The lookup's result type is inferred from the variable, so an id found on a view of
			// another class fails with ClassCastException instead of the missing-view message.
			RTextView detailsRedeemTv = ViewBindings.findChildViewById(rootView, id);
			if (detailsRedeemTv == null) {
				break missingId;
			}

			// The cast requires the layout's top element to be a ConstraintLayout; any other root
			// type throws ClassCastException here.
			return new ActivityCourseDetailsBinding((ConstraintLayout) rootView, courseAllTv,
					courseAllTv1, courseDetailsIv, courseDetailsLl, courseDetailsPlay,
					courseDetailsTab, courseDetailsVp, courseDetailsVv, courseReturnIv, courseTv,
					detailsRedeemTv);
		}
		// getResourceName turns the int id into a readable name of the form package:id/entry. If
		// the id is unknown to these resources, it throws Resources.NotFoundException instead.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
