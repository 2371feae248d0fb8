/*
 * Gives typed access to the views of the activity_bind_grip layout. The inflate methods build the
 * view tree and pass its root to bind. bind looks up four widgets and the included title view
 * beneath that root, wraps the title in a LayoutTitleBinding, and stores everything through the
 * private constructor. When any lookup fails, bind throws instead of returning, so an instance
 * exists only once all of its views were found.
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
import com.ruffian.library.widget.RTextView;

public final class ActivityBindGripBinding implements ViewBinding {

  @NonNull public final ImageView bindGripIv;

  /**
   * Typed as RTextView, so the bind_grip_rtv view in the layout must be that class or a subclass,
   * or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull public final RTextView bindGripRtv;

  @NonNull public final TextView bindGripTv;

  @NonNull public final TextView bindGripTv1;

  /**
   * Holds a binding for the included title layout rather than the raw view, so the title's own
   * children are reached through this object.
   */
  @NonNull public final LayoutTitleBinding mIcTitle;

  @NonNull private final ConstraintLayout rootView;

  private ActivityBindGripBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView bindGripIv, @NonNull RTextView bindGripRtv,
                                  @NonNull TextView bindGripTv, @NonNull TextView bindGripTv1,
      @NonNull LayoutTitleBinding mIcTitle) {
    this.rootView = rootView;
    this.bindGripIv = bindGripIv;
    this.bindGripRtv = bindGripRtv;
    this.bindGripTv = bindGripTv;
    this.bindGripTv1 = bindGripTv1;
    this.mIcTitle = mIcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindGripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindGripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout params
    // without adding the root to it. The explicit addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_grip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindGripBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.bind_grip_iv;
      ImageView bindGripIv = ViewBindings.findChildViewById(rootView, id);
      if (bindGripIv == null) {
        break missingId;
      }

      id = R.id.bind_grip_rtv;
      RTextView bindGripRtv = ViewBindings.findChildViewById(rootView, id);
      if (bindGripRtv == null) {
        break missingId;
      }

      id = R.id.bind_grip_tv;
      TextView bindGripTv = ViewBindings.findChildViewById(rootView, id);
      if (bindGripTv == null) {
        break missingId;
      }

      id = R.id.bind_grip_tv1;
      TextView bindGripTv1 = ViewBindings.findChildViewById(rootView, id);
      if (bindGripTv1 == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityBindGripBinding((ConstraintLayout) rootView, bindGripIv, bindGripRtv,
          bindGripTv, bindGripTv1, binding_mIcTitle);
    }
    // Reached only through a break, with id still holding the failed lookup. Checks run in field
    // order, so if bind_grip_tv and m_ic_title are both missing, the message names bind_grip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
