/*
 * Turns the activity_course_play layout into typed references: an included title section, an image
 * view and a video view. inflate creates the views and hands the root to bind. bind either returns
 * a finished holder or throws, naming the first missing id. The included section is wrapped in its
 * own LayoutTitleBinding instead of being kept as a raw view.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * A view binding class for the layout <code>activity_course_play.xml</code>.
 */
public final class ActivityCoursePlayBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Nested binding for the included title layout; callers reach its children through this
	 * object's fields.
	 */
	@NonNull
	public final LayoutTitleBinding mIcTitle;

	@NonNull
	public final ImageView playIv;

	@NonNull
	public final VideoView videoView;

	private ActivityCoursePlayBinding(@NonNull ConstraintLayout rootView,
			@NonNull LayoutTitleBinding mIcTitle, @NonNull ImageView playIv,
			@NonNull VideoView videoView) {
		this.rootView = rootView;
		this.mIcTitle = mIcTitle;
		this.playIv = playIv;
		this.videoView = videoView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent, when given, only shapes the root's layout params; a null parent with
		// attachToParent true would make the addView call below throw.
		View root = inflater.inflate(R.layout.activity_course_play, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCoursePlayBinding bind(@NonNull View rootView) {
		// Looks up each required child; on the first missing one, breaks out with its id.
		int id;
		missingId: {
			id = R.id.m_ic_title;
			// Fetched as a plain View because it is the top of an included layout; checking its
			// type and children is left to LayoutTitleBinding.bind.
			View mIcTitle = ViewBindings.findChildViewById(rootView, id);
			if (mIcTitle == null) {
				break missingId;
			}
			// This runs before play_iv and videoView are checked, so a failure inside the included
			// layout's own binding surfaces first.
			LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

			id = R.id.play_iv;
			ImageView playIv = ViewBindings.findChildViewById(rootView, id);
			if (playIv == null) {
				break missingId;
			}

			id = R.id.videoView;
			VideoView videoView = ViewBindings.findChildViewById(rootView, id);
			if (videoView == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout, or this cast throws ClassCastException.
			return new ActivityCoursePlayBinding((ConstraintLayout) rootView, binding_mIcTitle,
					playIv, videoView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
