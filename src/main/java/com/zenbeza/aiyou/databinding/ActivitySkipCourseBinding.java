/*
 * Binds the activity_skip_course layout, an included title layout and a RecyclerView, to final
 * fields. inflate builds the tree and passes the root to bind. bind finds the title first, binds
 * it through LayoutTitleBinding, then finds skipRv, and throws naming the first id absent.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivitySkipCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final RecyclerView skipRv;

  private ActivitySkipCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull RecyclerView skipRv) {
    this.rootView = rootView;
    this.mIcTitle = mIcTitle;
    this.skipRv = skipRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkipCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the returned view; attachment, if asked, happens below.
    View root = inflater.inflate(R.layout.activity_skip_course, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkipCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The title is bound before skip_rv is searched for, so a fault inside the title surfaces
      // even when skip_rv is also missing.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.skip_rv;
      RecyclerView skipRv = ViewBindings.findChildViewById(rootView, id);
      if (skipRv == null) {
        break missingId;
      }

      // Reached only when both views were found; a root of another class than ConstraintLayout
      // throws ClassCastException here.
      return new ActivitySkipCourseBinding((ConstraintLayout) rootView, binding_mIcTitle, skipRv);
    }
    // With only skip_rv missing, "id" still holds its id, so the message names skip_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
