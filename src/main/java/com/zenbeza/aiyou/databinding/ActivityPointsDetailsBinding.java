/*
 * Binds the activity_points_details layout to typed, non-null fields. inflate expands the layout
 * resource, can attach it to a parent, and then calls bind. bind looks up six required children by
 * id, wraps the m_ic_title view in a LayoutTitleBinding, and passes everything with the root to
 * the private constructor. If any child is missing, binding stops with a NullPointerException that
 * names the first missing id.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final TextView pointsCkTv;

  @NonNull
  public final ConstraintLayout pointsCl;

  @NonNull
  public final RecyclerView pointsRv;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, so each field is set once, from views that bind has already found to be
   * non-null.
   */
  private ActivityPointsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull TextView pointsCkTv,
      @NonNull ConstraintLayout pointsCl, @NonNull RecyclerView pointsRv,
      @NonNull TextView pointsTv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mIcTitle = mIcTitle;
    this.pointsCkTv = pointsCkTv;
    this.pointsCl = pointsCl;
    this.pointsRv = pointsRv;
    this.pointsTv = pointsTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root and not parent,
    // which bind needs. parent still supplies the root's layout params. Passing attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in the sorted text order of the ids, and the first null ends the block. If both
    // points_cl and points_rv are absent, the message names points_cl, and points_rv is never
    // looked up.
    missingId: {
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.points_ck_tv;
      TextView pointsCkTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsCkTv == null) {
        break missingId;
      }

      id = R.id.points_cl;
      ConstraintLayout pointsCl = ViewBindings.findChildViewById(rootView, id);
      if (pointsCl == null) {
        break missingId;
      }

      id = R.id.points_rv;
      RecyclerView pointsRv = ViewBindings.findChildViewById(rootView, id);
      if (pointsRv == null) {
        break missingId;
      }

      id = R.id.points_tv;
      TextView pointsTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException,
      // even though every child was found.
      return new ActivityPointsDetailsBinding((ConstraintLayout) rootView, binding_mIcTitle,
          pointsCkTv, pointsCl, pointsRv, pointsTv, refreshLayout);
    }
    // id still holds the value set just before the failed lookup, because the break skips every
    // later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
