/*
 * Binds the activity_course_search layout. bind resolves twelve required children, including a
 * RecyclerView, an REditText and two TagFlowLayouts, and then builds an immutable holder. The
 * first id missing in lookup order aborts the whole bind with a NullPointerException that names
 * it. inflate is a thin wrapper that creates the views and then calls bind, so both paths end in
 * the same checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.REditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A view binding class for the layout <code>activity_course_search.xml</code>.
 */
public final class ActivityCourseSearchBinding implements ViewBinding {
	/**
	 * Root returned by getRoot; private, unlike the child fields, which callers read directly.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * courseCl and courseSearchCl are two separate ConstraintLayout children. Both differ from the
	 * ConstraintLayout root and are found by their own ids.
	 */
	@NonNull
	public final ConstraintLayout courseCl;

	@NonNull
	public final ImageView courseDeleteIv;

	@NonNull
	public final RecyclerView courseRv;

	@NonNull
	public final REditText courseSeachEt;

	@NonNull
	public final TextView courseSeachTv;

	@NonNull
	public final ConstraintLayout courseSearchCl;

	/**
	 * courseTag and courseTag1 share a type but come from different ids, so each must exist
	 * separately in the layout.
	 */
	@NonNull
	public final TagFlowLayout courseTag;

	@NonNull
	public final TagFlowLayout courseTag1;

	@NonNull
	public final TextView courseTv;

	@NonNull
	public final TextView courseTv1;

	@NonNull
	public final ImageView noDataIv;

	@NonNull
	public final TextView noDataTv;

	/**
	 * Reachable only from bind, so a constructed object always has all twelve references set.
	 */
	private ActivityCourseSearchBinding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout courseCl, @NonNull ImageView courseDeleteIv,
			@NonNull RecyclerView courseRv, @NonNull REditText courseSeachEt,
			@NonNull TextView courseSeachTv, @NonNull ConstraintLayout courseSearchCl,
			@NonNull TagFlowLayout courseTag, @NonNull TagFlowLayout courseTag1,
			@NonNull TextView courseTv, @NonNull TextView courseTv1, @NonNull ImageView noDataIv,
			@NonNull TextView noDataTv) {
		this.rootView = rootView;
		this.courseCl = courseCl;
		this.courseDeleteIv = courseDeleteIv;
		this.courseRv = courseRv;
		this.courseSeachEt = courseSeachEt;
		this.courseSeachTv = courseSeachTv;
		this.courseSearchCl = courseSearchCl;
		this.courseTag = courseTag;
		this.courseTag1 = courseTag1;
		this.courseTv = courseTv;
		this.courseTv1 = courseTv1;
		this.noDataIv = noDataIv;
		this.noDataTv = noDataTv;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Short form with no parent: the inflated root is returned detached and without parent-derived
	 * layout params.
	 */
	@NonNull
	public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The root is inflated unattached and then added by hand, so bind always receives the
		// layout's own root rather than the parent. attachToParent true needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_course_search, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityCourseSearchBinding bind(@NonNull View rootView) {
		// Looks up each required child; on the first missing one, breaks out with its id.
		int id;
		// Each failed lookup breaks out of this block with id set to that view's id. The return
		// inside it runs only when all twelve succeed.
		missingId: {
			id = R.id.course_cl;
			ConstraintLayout courseCl = ViewBindings.findChildViewById(rootView, id);
			if (courseCl == null) {
				break missingId;
			}

			id = R.id.course_delete_iv;
			ImageView courseDeleteIv = ViewBindings.findChildViewById(rootView, id);
			if (courseDeleteIv == null) {
				break missingId;
			}

			id = R.id.course_rv;
			RecyclerView courseRv = ViewBindings.findChildViewById(rootView, id);
			if (courseRv == null) {
				break missingId;
			}

			id = R.id.course_seach_et;
			REditText courseSeachEt = ViewBindings.findChildViewById(rootView, id);
			if (courseSeachEt == null) {
				break missingId;
			}

			id = R.id.course_seach_tv;
			TextView courseSeachTv = ViewBindings.findChildViewById(rootView, id);
			if (courseSeachTv == null) {
				break missingId;
			}

			id = R.id.course_search_cl;
			ConstraintLayout courseSearchCl = ViewBindings.findChildViewById(rootView, id);
			if (courseSearchCl == null) {
				break missingId;
			}

			id = R.id.course_tag;
			// TagFlowLayout comes from an external widget library. Because the result type is
			// inferred, a view of another class under this id gives ClassCastException, not the
			// missing-view error.
			TagFlowLayout courseTag = ViewBindings.findChildViewById(rootView, id);
			if (courseTag == null) {
				break missingId;
			}

			id = R.id.course_tag1;
			TagFlowLayout courseTag1 = ViewBindings.findChildViewById(rootView, id);
			if (courseTag1 == null) {
				break missingId;
			}

			id = R.id.course_tv;
			TextView courseTv = ViewBindings.findChildViewById(rootView, id);
			if (courseTv == null) {
				break missingId;
			}

			id = R.id.course_tv1;
			TextView courseTv1 = ViewBindings.findChildViewById(rootView, id);
			if (courseTv1 == null) {
				break missingId;
			}

			id = R.id.no_data_iv;
			ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
			if (noDataIv == null) {
				break missingId;
			}

			id = R.id.no_data_tv;
			TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
			if (noDataTv == null) {
				break missingId;
			}

			// The layout's top element must be a ConstraintLayout for this cast to pass.
			return new ActivityCourseSearchBinding((ConstraintLayout) rootView, courseCl,
					courseDeleteIv, courseRv, courseSeachEt, courseSeachTv, courseSearchCl,
					courseTag, courseTag1, courseTv, courseTv1, noDataIv, noDataTv);
		}
		// The int id becomes a name such as package:id/no_data_tv, so the thrown message points at
		// the exact view missing from the layout.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
