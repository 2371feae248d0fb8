/*
 * Binds four TextView fields, mTvCircle, mTvName, mTvUnit and mTvValue, under a LinearLayout root.
 * inflate creates the tree and passes it to bind. bind finds all four by id in that order before
 * the private constructor stores them, so a built instance always holds every view.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class LayoutMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCircle;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvUnit;

  @NonNull
  public final TextView mTvValue;

  /**
   * Reachable only from bind, once all four lookups have succeeded.
   */
  private LayoutMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCircle,
      @NonNull TextView mTvName, @NonNull TextView mTvUnit, @NonNull TextView mTvValue) {
    this.rootView = rootView;
    this.mTvCircle = mTvCircle;
    this.mTvName = mTvName;
    this.mTvUnit = mTvUnit;
    this.mTvValue = mTvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root joins it through addView
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so a null result breaks out with that id still in place. A view
    // under m_tv_unit that is not a TextView would instead throw ClassCastException at the
    // assignment.
    missingId: {
      id = R.id.m_tv_circle;
      TextView mTvCircle = ViewBindings.findChildViewById(rootView, id);
      if (mTvCircle == null) {
        break missingId;
      }

      id = R.id.m_tv_name;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.m_tv_unit;
      TextView mTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnit == null) {
        break missingId;
      }

      id = R.id.m_tv_value;
      TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutMarkerViewBinding((LinearLayout) rootView, mTvCircle, mTvName, mTvUnit,
          mTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
