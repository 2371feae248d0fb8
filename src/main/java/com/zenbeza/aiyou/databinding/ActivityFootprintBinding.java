/*
 * Binds the activity_footprint layout, whose two children are kept not as plain views but as their
 * own binding objects, NoDataBinding and LayoutTitleBinding. bind finds each child under the root,
 * passes it to that type's bind and stores the result. The title lookup runs only after the first
 * child's binding has been built.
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

public final class ActivityFootprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a nested binding, so the views inside this child are reached through it rather than
   * as fields of this class.
   */
  @NonNull
  public final NoDataBinding footprintNoData;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  private ActivityFootprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataBinding footprintNoData, @NonNull LayoutTitleBinding mIcTitle) {
    this.rootView = rootView;
    this.footprintNoData = footprintNoData;
    this.mIcTitle = mIcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootprintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.footprint_no_data;
      // Only the presence of this id is checked here; the View is handed to NoDataBinding.bind
      // next, and that result, not the View, is kept.
      View footprintNoData = ViewBindings.findChildViewById(rootView, id);
      if (footprintNoData == null) {
        break missingId;
      }
      NoDataBinding binding_footprintNoData = NoDataBinding.bind(footprintNoData);

      // Looked up only after NoDataBinding.bind has returned, so an exception thrown inside it
      // ends the method before this id is checked.
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      return new ActivityFootprintBinding((ConstraintLayout) rootView, binding_footprintNoData,
          binding_mIcTitle);
    }
    // Names only the outer child's id; exceptions thrown inside a nested bind never reach this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
