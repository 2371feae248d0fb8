/*
 * Gives typed access to the my_course_item layout: an RImageView from the ruffian widget library
 * and three TextViews, under a ConstraintLayout root that is also exposed as myOrderCl. The
 * inflate overloads build the tree and pass it to bind. bind returns an instance only when every
 * child is found, and otherwise throws with the first missing id's name.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RImageView;

public final class MyCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView myCourseIv;

  @NonNull
  public final TextView myNameTv;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final ConstraintLayout myOrderCl;

  @NonNull
  public final TextView myQkTv;

  @NonNull
  public final TextView myQyTv;

  private MyCourseItemBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView myCourseIv,
      @NonNull TextView myNameTv, @NonNull ConstraintLayout myOrderCl, @NonNull TextView myQkTv,
      @NonNull TextView myQyTv) {
    this.rootView = rootView;
    this.myCourseIv = myCourseIv;
    this.myNameTv = myNameTv;
    this.myOrderCl = myOrderCl;
    this.myQkTv = myQkTv;
    this.myQyTv = myQyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and calls addView itself; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.my_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup so the error below can name the one not found.
    missingId: {
      id = R.id.my_course_iv;
      RImageView myCourseIv = ViewBindings.findChildViewById(rootView, id);
      if (myCourseIv == null) {
        break missingId;
      }

      id = R.id.my_name_tv;
      TextView myNameTv = ViewBindings.findChildViewById(rootView, id);
      if (myNameTv == null) {
        break missingId;
      }

      // This cast runs after two lookups; a missing my_course_iv or my_name_tv is reported first,
      // and a wrong root type then throws ClassCastException before my_qk_tv is checked.
      ConstraintLayout myOrderCl = (ConstraintLayout) rootView;

      id = R.id.my_qk_tv;
      TextView myQkTv = ViewBindings.findChildViewById(rootView, id);
      if (myQkTv == null) {
        break missingId;
      }

      id = R.id.my_qy_tv;
      TextView myQyTv = ViewBindings.findChildViewById(rootView, id);
      if (myQyTv == null) {
        break missingId;
      }

      return new MyCourseItemBinding((ConstraintLayout) rootView, myCourseIv, myNameTv, myOrderCl,
          myQkTv, myQyTv);
    }
    // If only my_qy_tv is missing, id holds R.id.my_qy_tv and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
