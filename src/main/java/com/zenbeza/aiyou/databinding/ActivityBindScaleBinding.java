/*
 * Gives typed access to the views of the activity_bind_scale layout: two ImageViews, five
 * TextViews, a nested ConstraintLayout, and the included title wrapped in a LayoutTitleBinding.
 * bind looks each view up under the root in a fixed order and turns the title view into its
 * binding as soon as it is found. It constructs the object only after every lookup succeeds.
 * inflate just creates the tree and defers to bind, and a missing view ends the sequence with an
 * exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityBindScaleBinding implements ViewBinding {

  @NonNull public final ImageView bindIv;

  @NonNull public final TextView bindScaleTv;

  @NonNull public final TextView bindScaleTv1;

  @NonNull public final LayoutTitleBinding mIcTitle;

  @NonNull public final TextView mTvBind;

  @NonNull public final TextView mTvBind1;

  @NonNull public final TextView mTvWeight;

  /**
   * A ConstraintLayout found among the root's descendants, separate from rootView even though both
   * have the same type. getRoot returns the top view, not this one.
   */
  @NonNull public final ConstraintLayout scaleCl;

  @NonNull public final ImageView scaleIv11;

  /**
   * The top view of the inflated tree, cast from the view passed to bind and returned by getRoot.
   */
  @NonNull private final ConstraintLayout rootView;

  private ActivityBindScaleBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView bindIv, @NonNull TextView bindScaleTv,
                                   @NonNull TextView bindScaleTv1,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull TextView mTvBind,
      @NonNull TextView mTvBind1, @NonNull TextView mTvWeight,
      @NonNull ConstraintLayout scaleCl, @NonNull ImageView scaleIv11) {
    this.rootView = rootView;
    this.bindIv = bindIv;
    this.bindScaleTv = bindScaleTv;
    this.bindScaleTv1 = bindScaleTv1;
    this.mIcTitle = mIcTitle;
    this.mTvBind = mTvBind;
    this.mTvBind1 = mTvBind1;
    this.mTvWeight = mTvWeight;
    this.scaleCl = scaleCl;
    this.scaleIv11 = scaleIv11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent only supplies layout params. The addView below attaches
    // the root explicitly, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindScaleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.bind_iv;
      ImageView bindIv = ViewBindings.findChildViewById(rootView, id);
      if (bindIv == null) {
        break missingId;
      }

      id = R.id.bind_scale_tv;
      TextView bindScaleTv = ViewBindings.findChildViewById(rootView, id);
      if (bindScaleTv == null) {
        break missingId;
      }

      id = R.id.bind_scale_tv1;
      TextView bindScaleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (bindScaleTv1 == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The title binding is created right after its view is found and before the remaining
      // lookups. Its bind therefore runs even when a later view such as m_tv_bind is missing and
      // this method then throws.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.m_tv_bind;
      TextView mTvBind = ViewBindings.findChildViewById(rootView, id);
      if (mTvBind == null) {
        break missingId;
      }

      id = R.id.m_tv_bind1;
      TextView mTvBind1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvBind1 == null) {
        break missingId;
      }

      id = R.id.m_tv_weight;
      TextView mTvWeight = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeight == null) {
        break missingId;
      }

      id = R.id.scale_cl;
      ConstraintLayout scaleCl = ViewBindings.findChildViewById(rootView, id);
      if (scaleCl == null) {
        break missingId;
      }

      // scale_iv11 is the last lookup, so it is named in the error only when all eight earlier
      // views, including the title, were found.
      id = R.id.scale_iv11;
      ImageView scaleIv11 = ViewBindings.findChildViewById(rootView, id);
      if (scaleIv11 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws a
      // ClassCastException here.
      return new ActivityBindScaleBinding((ConstraintLayout) rootView, bindIv, bindScaleTv,
          bindScaleTv1, binding_mIcTitle, mTvBind, mTvBind1, mTvWeight, scaleCl, scaleIv11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
