/*
 * Binds the activity_member layout, whose two required children are included layouts rather than
 * single widgets. bind finds the container view under each ID and passes it to
 * LayoutTitleBinding.bind or NoDataBinding.bind. It keeps the returned nested bindings as fields,
 * so callers reach the inner views through mIcTitle and memberNoData. A missing container ends in
 * a NullPointerException naming its ID.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; its own fields give the included views.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final NoDataBinding memberNoData;

  private ActivityMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull NoDataBinding memberNoData) {
    this.rootView = rootView;
    this.mIcTitle = mIcTitle;
    this.memberNoData = memberNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_ic_title;
      // Found as plain View because only the included layout's root is needed here; the nested
      // bind takes it from there.
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The nested bind runs before member_no_data is searched for, so anything it raises comes
      // first.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.member_no_data;
      View memberNoData = ViewBindings.findChildViewById(rootView, id);
      if (memberNoData == null) {
        break missingId;
      }
      NoDataBinding binding_memberNoData = NoDataBinding.bind(memberNoData);

      // Reached only when both containers were found and both nested binds have returned.
      return new ActivityMemberBinding((ConstraintLayout) rootView, binding_mIcTitle,
          binding_memberNoData);
    }
    // Names the container that was not found, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
