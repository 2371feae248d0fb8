/*
 * Binds the activity_item layout to five typed fields. Its root and two of its children are
 * RConstraintLayout, RTextView and RImageView from the com.ruffian widget library. The inflate
 * overloads create the tree and call bind, which looks up each id in order and builds the binding
 * only when all five are present.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ActivityItemBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RTextView activityBmTv;

  @NonNull
  public final RImageView activityIv;

  @NonNull
  public final TextView activityParticipateTv;

  @NonNull
  public final TextView activityTimeTv;

  @NonNull
  public final TextView activityTv;

  /**
   * Reached only through bind, after each lookup returned a view.
   */
  private ActivityItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull RTextView activityBmTv, @NonNull RImageView activityIv,
      @NonNull TextView activityParticipateTv, @NonNull TextView activityTimeTv,
      @NonNull TextView activityTv) {
    this.rootView = rootView;
    this.activityBmTv = activityBmTv;
    this.activityIv = activityIv;
    this.activityParticipateTv = activityParticipateTv;
    this.activityTimeTv = activityTimeTv;
    this.activityTv = activityTv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws; with false, the parent
   * only shapes the root's layout params and the view is left unattached.
   */
  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all five ids resolve; with activity_iv and activity_tv both missing,
   * the exception names activity_iv, the earlier check.
   */
  @NonNull
  public static ActivityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.activity_bm_tv;
      // The variable type sets the cast, so activity_bm_tv must be an RTextView in the layout, not
      // a plain TextView, or a ClassCastException follows.
      RTextView activityBmTv = ViewBindings.findChildViewById(rootView, id);
      if (activityBmTv == null) {
        break missingId;
      }

      id = R.id.activity_iv;
      RImageView activityIv = ViewBindings.findChildViewById(rootView, id);
      if (activityIv == null) {
        break missingId;
      }

      id = R.id.activity_participate_tv;
      TextView activityParticipateTv = ViewBindings.findChildViewById(rootView, id);
      if (activityParticipateTv == null) {
        break missingId;
      }

      id = R.id.activity_time_tv;
      TextView activityTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTimeTv == null) {
        break missingId;
      }

      id = R.id.activity_tv;
      TextView activityTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTv == null) {
        break missingId;
      }

      // The root cast is to RConstraintLayout, matching getRoot's return type, so a layout whose
      // top view is a plain ConstraintLayout would fail here.
      return new ActivityItemBinding((RConstraintLayout) rootView, activityBmTv, activityIv,
          activityParticipateTv, activityTimeTv, activityTv);
    }
    // The message names the full resource, e.g. "Missing required view with ID:
    // com.zenbeza.aiyou:id/activity_time_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
