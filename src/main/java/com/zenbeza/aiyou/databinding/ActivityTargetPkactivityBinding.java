/*
 * Gives typed access to the 11 views of the activity_target_pkactivity layout. inflate builds the
 * layout and passes its root to bind, or a caller calls bind on an existing root. bind looks the
 * views up one after another. It then either returns a binding holding all of them plus the root,
 * or throws naming the first id it could not find. All fields are final, so a binding stays tied
 * to the one inflated tree it was made from.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ActivityTargetPkactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout targetPkCl;

  @NonNull
  public final RConstraintLayout targetPkCl1;

  @NonNull
  public final ImageView targetPkFirstIv;

  @NonNull
  public final ImageView targetPkFirstIv1;

  @NonNull
  public final ImageView targetPkReturnIv;

  @NonNull
  public final RelativeLayout targetPkRl;

  @NonNull
  public final RelativeLayout targetPkRl1;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView targetPkRv;

  @NonNull
  public final TextView targetPkTimeTv;

  @NonNull
  public final TextView targetPkTv;

  @NonNull
  public final ImageView targetPkVsIv;

  private ActivityTargetPkactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout targetPkCl, @NonNull RConstraintLayout targetPkCl1,
      @NonNull ImageView targetPkFirstIv, @NonNull ImageView targetPkFirstIv1,
      @NonNull ImageView targetPkReturnIv, @NonNull RelativeLayout targetPkRl,
      @NonNull RelativeLayout targetPkRl1, @NonNull RecyclerView targetPkRv,
      @NonNull TextView targetPkTimeTv, @NonNull TextView targetPkTv,
      @NonNull ImageView targetPkVsIv) {
    this.rootView = rootView;
    this.targetPkCl = targetPkCl;
    this.targetPkCl1 = targetPkCl1;
    this.targetPkFirstIv = targetPkFirstIv;
    this.targetPkFirstIv1 = targetPkFirstIv1;
    this.targetPkReturnIv = targetPkReturnIv;
    this.targetPkRl = targetPkRl;
    this.targetPkRl1 = targetPkRl1;
    this.targetPkRv = targetPkRv;
    this.targetPkTimeTv = targetPkTimeTv;
    this.targetPkTv = targetPkTv;
    this.targetPkVsIv = targetPkVsIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetPkactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent, so the root gets no
    // LayoutParams from a parent at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetPkactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout root. With
    // true, inflate would return parent, and bind would search parent's tree and cast parent
    // instead.
    View root = inflater.inflate(R.layout.activity_target_pkactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any root, whether inflated here or elsewhere. Every required id must be a
   * descendant of the expected class, and the root must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityTargetPkactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // If every view up to target_pk_rv is present but target_pk_time_tv is not, control leaves
      // the block with id equal to R.id.target_pk_time_tv. That is the only name reported.
      id = R.id.target_pk_cl;
      ConstraintLayout targetPkCl = ViewBindings.findChildViewById(rootView, id);
      if (targetPkCl == null) {
        break missingId;
      }

      id = R.id.target_pk_cl1;
      RConstraintLayout targetPkCl1 = ViewBindings.findChildViewById(rootView, id);
      if (targetPkCl1 == null) {
        break missingId;
      }

      id = R.id.target_pk_first_iv;
      ImageView targetPkFirstIv = ViewBindings.findChildViewById(rootView, id);
      if (targetPkFirstIv == null) {
        break missingId;
      }

      id = R.id.target_pk_first_iv1;
      ImageView targetPkFirstIv1 = ViewBindings.findChildViewById(rootView, id);
      if (targetPkFirstIv1 == null) {
        break missingId;
      }

      id = R.id.target_pk_return_iv;
      ImageView targetPkReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (targetPkReturnIv == null) {
        break missingId;
      }

      id = R.id.target_pk_rl;
      RelativeLayout targetPkRl = ViewBindings.findChildViewById(rootView, id);
      if (targetPkRl == null) {
        break missingId;
      }

      id = R.id.target_pk_rl1;
      RelativeLayout targetPkRl1 = ViewBindings.findChildViewById(rootView, id);
      if (targetPkRl1 == null) {
        break missingId;
      }

      // The expected type here is RecyclerView. A different ViewGroup under this id would throw
      // ClassCastException at this assignment instead of taking the missing-id path.
      id = R.id.target_pk_rv;
      RecyclerView targetPkRv = ViewBindings.findChildViewById(rootView, id);
      if (targetPkRv == null) {
        break missingId;
      }

      id = R.id.target_pk_time_tv;
      TextView targetPkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (targetPkTimeTv == null) {
        break missingId;
      }

      id = R.id.target_pk_tv;
      TextView targetPkTv = ViewBindings.findChildViewById(rootView, id);
      if (targetPkTv == null) {
        break missingId;
      }

      id = R.id.target_pk_vs_iv;
      ImageView targetPkVsIv = ViewBindings.findChildViewById(rootView, id);
      if (targetPkVsIv == null) {
        break missingId;
      }

      // This line is reached only when all 11 lookups succeeded. The views are passed in
      // constructor parameter order, which must match the field assignments.
      return new ActivityTargetPkactivityBinding((ConstraintLayout) rootView, targetPkCl,
          targetPkCl1, targetPkFirstIv, targetPkFirstIv1, targetPkReturnIv, targetPkRl, targetPkRl1,
          targetPkRv, targetPkTimeTv, targetPkTv, targetPkVsIv);
    }
    // id still holds the failed lookup. For the case traced above, the message ends with
    // com.zenbeza.aiyou:id/target_pk_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
