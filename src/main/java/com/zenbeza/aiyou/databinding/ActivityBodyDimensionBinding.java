/*
 * Gives typed access to the views of the activity_body_dimension layout: an ImageView, two
 * RecyclerViews, a TextView, and the included title wrapped in a LayoutTitleBinding. inflate
 * builds the tree and passes its root to bind. bind checks each view in turn and builds the object
 * through the private constructor only when all are present; otherwise it throws with the missing
 * view's resource name.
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

public final class ActivityBodyDimensionBinding implements ViewBinding {

  @NonNull public final ImageView bodyIv;

  @NonNull public final RecyclerView bodyRv;

  /**
   * A second RecyclerView looked up under its own id, body_rv1, so it is a separate view from
   * bodyRv.
   */
  @NonNull public final RecyclerView bodyRv1;

  @NonNull public final TextView bodyTv;

  @NonNull public final LayoutTitleBinding mIcTitle;

  @NonNull private final ConstraintLayout rootView;

  private ActivityBodyDimensionBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView bodyIv, @NonNull RecyclerView bodyRv,
                                       @NonNull RecyclerView bodyRv1, @NonNull TextView bodyTv,
      @NonNull LayoutTitleBinding mIcTitle) {
    this.rootView = rootView;
    this.bodyIv = bodyIv;
    this.bodyRv = bodyRv;
    this.bodyRv1 = bodyRv1;
    this.bodyTv = bodyTv;
    this.mIcTitle = mIcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyDimensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent only supplies layout params. The addView below attaches
    // the root, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_body_dimension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyDimensionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.body_iv;
      ImageView bodyIv = ViewBindings.findChildViewById(rootView, id);
      if (bodyIv == null) {
        break missingId;
      }

      id = R.id.body_rv;
      RecyclerView bodyRv = ViewBindings.findChildViewById(rootView, id);
      if (bodyRv == null) {
        break missingId;
      }

      id = R.id.body_rv1;
      RecyclerView bodyRv1 = ViewBindings.findChildViewById(rootView, id);
      if (bodyRv1 == null) {
        break missingId;
      }

      id = R.id.body_tv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The title is the last lookup, so its binding is created only after the four widgets above
      // were all found.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws a
      // ClassCastException here.
      return new ActivityBodyDimensionBinding((ConstraintLayout) rootView, bodyIv, bodyRv, bodyRv1,
          bodyTv, binding_mIcTitle);
    }
    // Reached only through a break. If body_rv is missing, body_iv was found first, id holds
    // body_rv, and the message names body_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
