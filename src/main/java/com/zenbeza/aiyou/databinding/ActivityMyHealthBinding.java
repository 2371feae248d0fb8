/*
 * Gives typed, non-null references to the 34 views of the activity_my_health layout, whose top
 * element is a NestedScrollView. inflate builds the layout and passes its root to bind; bind looks
 * up every id in declaration order, stops at the first that is absent and throws with that id's
 * resource name, or else builds the binding in one constructor call. Views are paired only by
 * shared name stems and numeric suffixes; the class keeps no link between an image and its
 * matching text, so callers must pair them by field name. getRoot returns the scroll container for
 * setContentView or for adding to a parent.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.ProgressView;

/** Binding for R.layout.activity_my_health: body profile of the first member, goal and state marks, and sport totals. */
public final class ActivityMyHealthBinding implements ViewBinding {
  /**
   * Unlike a ConstraintLayout root, this root is a NestedScrollView; bind casts to it, so the
   * scroll container must remain the layout's top element.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The inner container is bound as its own field so callers can act on the group as a whole; its
   * children are still bound one by one, because each lookup searches the whole tree under the
   * root.
   */
  @NonNull
  public final ConstraintLayout healthCl3;

  /**
   * Every view field is non-null once constructed, since bind builds the object only after all 34
   * lookups succeed.
   */
  @NonNull
  public final TextView healthDataTv;

  @NonNull
  public final TextView healthDayTv;

  /**
   * The four dqtx images pair with the four dqtx texts only through their shared suffix 1 to 4.
   */
  @NonNull
  public final ImageView healthDqtxIv1;

  @NonNull
  public final ImageView healthDqtxIv2;

  @NonNull
  public final ImageView healthDqtxIv3;

  @NonNull
  public final ImageView healthDqtxIv4;

  @NonNull
  public final TextView healthDqtxTv1;

  @NonNull
  public final TextView healthDqtxTv2;

  @NonNull
  public final TextView healthDqtxTv3;

  @NonNull
  public final TextView healthDqtxTv4;

  @NonNull
  public final TextView healthHeightTv;

  @NonNull
  public final TextView healthKcalTv;

  @NonNull
  public final TextView healthKcalTv1;

  @NonNull
  public final TextView healthKcalTv2;

  @NonNull
  public final TextView healthNumTv;

  /**
   * The numbering here is not contiguous: healthNumTv is followed by suffixes 3 and 4, with no 1
   * or 2 field.
   */
  @NonNull
  public final TextView healthNumTv3;

  @NonNull
  public final TextView healthNumTv4;

  @NonNull
  public final ImageView healthReturnIv;

  @NonNull
  public final ImageView healthSexIv;

  @NonNull
  public final TextView healthTimeTv;

  @NonNull
  public final TextView healthTimeTv1;

  @NonNull
  public final TextView healthTimeTv2;

  @NonNull
  public final TextView healthTimeTv3;

  @NonNull
  public final TextView healthTv11;

  /**
   * The three tzgl images pair with the three tzgl texts only through their shared suffix 1 to 3.
   */
  @NonNull
  public final ImageView healthTzglIv1;

  @NonNull
  public final ImageView healthTzglIv2;

  @NonNull
  public final ImageView healthTzglIv3;

  @NonNull
  public final TextView healthTzglTv1;

  @NonNull
  public final TextView healthTzglTv2;

  @NonNull
  public final TextView healthTzglTv3;

  /**
   * Typed as the app's own ProgressView, so the views under these ids must be ProgressView or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ProgressView healthView;

  @NonNull
  public final ProgressView healthView1;

  @NonNull
  public final TextView healthWidthTv;

  /**
   * Private; 35 parameters, most of them TextView or ImageView, are matched only by position, so
   * bind must pass them in exactly this order.
   */
  private ActivityMyHealthBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout healthCl3, @NonNull TextView healthDataTv, @NonNull TextView healthDayTv, @NonNull ImageView healthDqtxIv1, @NonNull ImageView healthDqtxIv2, @NonNull ImageView healthDqtxIv3, @NonNull ImageView healthDqtxIv4, @NonNull TextView healthDqtxTv1, @NonNull TextView healthDqtxTv2, @NonNull TextView healthDqtxTv3, @NonNull TextView healthDqtxTv4, @NonNull TextView healthHeightTv, @NonNull TextView healthKcalTv, @NonNull TextView healthKcalTv1, @NonNull TextView healthKcalTv2, @NonNull TextView healthNumTv, @NonNull TextView healthNumTv3, @NonNull TextView healthNumTv4, @NonNull ImageView healthReturnIv, @NonNull ImageView healthSexIv, @NonNull TextView healthTimeTv, @NonNull TextView healthTimeTv1, @NonNull TextView healthTimeTv2, @NonNull TextView healthTimeTv3, @NonNull TextView healthTv11, @NonNull ImageView healthTzglIv1, @NonNull ImageView healthTzglIv2, @NonNull ImageView healthTzglIv3, @NonNull TextView healthTzglTv1, @NonNull TextView healthTzglTv2, @NonNull TextView healthTzglTv3, @NonNull ProgressView healthView, @NonNull ProgressView healthView1, @NonNull TextView healthWidthTv) {
    this.rootView = rootView;
    this.healthCl3 = healthCl3;
    this.healthDataTv = healthDataTv;
    this.healthDayTv = healthDayTv;
    this.healthDqtxIv1 = healthDqtxIv1;
    this.healthDqtxIv2 = healthDqtxIv2;
    this.healthDqtxIv3 = healthDqtxIv3;
    this.healthDqtxIv4 = healthDqtxIv4;
    this.healthDqtxTv1 = healthDqtxTv1;
    this.healthDqtxTv2 = healthDqtxTv2;
    this.healthDqtxTv3 = healthDqtxTv3;
    this.healthDqtxTv4 = healthDqtxTv4;
    this.healthHeightTv = healthHeightTv;
    this.healthKcalTv = healthKcalTv;
    this.healthKcalTv1 = healthKcalTv1;
    this.healthKcalTv2 = healthKcalTv2;
    this.healthNumTv = healthNumTv;
    this.healthNumTv3 = healthNumTv3;
    this.healthNumTv4 = healthNumTv4;
    this.healthReturnIv = healthReturnIv;
    this.healthSexIv = healthSexIv;
    this.healthTimeTv = healthTimeTv;
    this.healthTimeTv1 = healthTimeTv1;
    this.healthTimeTv2 = healthTimeTv2;
    this.healthTimeTv3 = healthTimeTv3;
    this.healthTv11 = healthTv11;
    this.healthTzglIv1 = healthTzglIv1;
    this.healthTzglIv2 = healthTzglIv2;
    this.healthTzglIv3 = healthTzglIv3;
    this.healthTzglTv1 = healthTzglTv1;
    this.healthTzglTv2 = healthTzglTv2;
    this.healthTzglTv3 = healthTzglTv3;
    this.healthView = healthView;
    this.healthView1 = healthView1;
    this.healthWidthTv = healthWidthTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; use the three-argument form
    // when a parent will hold it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the scroll root itself, which the later cast in
    // bind needs.
    View root = inflater.inflate(R.layout.activity_my_health, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHealthBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      // Each step sets id before the lookup; the result type is inferred from the variable, so a
      // view of another class under this id throws ClassCastException instead of breaking out.
      id = R.id.health_cl3;
      ConstraintLayout healthCl3 = ViewBindings.findChildViewById(rootView, id);
      if (healthCl3 == null) {
        break missingId;
      }

      id = R.id.health_data_tv;
      TextView healthDataTv = ViewBindings.findChildViewById(rootView, id);
      if (healthDataTv == null) {
        break missingId;
      }

      id = R.id.health_day_tv;
      TextView healthDayTv = ViewBindings.findChildViewById(rootView, id);
      if (healthDayTv == null) {
        break missingId;
      }

      id = R.id.health_dqtx_iv1;
      ImageView healthDqtxIv1 = ViewBindings.findChildViewById(rootView, id);
      if (healthDqtxIv1 == null) {
        break missingId;
      }

      id = R.id.health_dqtx_iv2;
      ImageView healthDqtxIv2 = ViewBindings.findChildViewById(rootView, id);
      if (healthDqtxIv2 == null) {
        break missingId;
      }

      id = R.id.health_dqtx_iv3;
      ImageView healthDqtxIv3 = ViewBindings.findChildViewById(rootView, id);
      if (healthDqtxIv3 == null) {
        break missingId;
      }

      id = R.id.health_dqtx_iv4;
      ImageView healthDqtxIv4 = ViewBindings.findChildViewById(rootView, id);
      if (healthDqtxIv4 == null) {
        break missingId;
      }

      id = R.id.health_dqtx_tv1;
      TextView healthDqtxTv1 = ViewBindings.findChildViewById(rootView, id);
      if (healthDqtxTv1 == null) {
        break missingId;
      }

      id = R.id.health_dqtx_tv2;
      TextView healthDqtxTv2 = ViewBindings.findChildViewById(rootView, id);
      if (healthDqtxTv2 == null) {
        break missingId;
      }

      id = R.id.health_dqtx_tv3;
      TextView healthDqtxTv3 = ViewBindings.findChildViewById(rootView, id);
      if (healthDqtxTv3 == null) {
        break missingId;
      }

      id = R.id.health_dqtx_tv4;
      TextView healthDqtxTv4 = ViewBindings.findChildViewById(rootView, id);
      if (healthDqtxTv4 == null) {
        break missingId;
      }

      id = R.id.health_height_tv;
      TextView healthHeightTv = ViewBindings.findChildViewById(rootView, id);
      if (healthHeightTv == null) {
        break missingId;
      }

      id = R.id.health_kcal_tv;
      TextView healthKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (healthKcalTv == null) {
        break missingId;
      }

      id = R.id.health_kcal_tv1;
      TextView healthKcalTv1 = ViewBindings.findChildViewById(rootView, id);
      if (healthKcalTv1 == null) {
        break missingId;
      }

      id = R.id.health_kcal_tv2;
      TextView healthKcalTv2 = ViewBindings.findChildViewById(rootView, id);
      if (healthKcalTv2 == null) {
        break missingId;
      }

      id = R.id.health_num_tv;
      TextView healthNumTv = ViewBindings.findChildViewById(rootView, id);
      if (healthNumTv == null) {
        break missingId;
      }

      id = R.id.health_num_tv3;
      TextView healthNumTv3 = ViewBindings.findChildViewById(rootView, id);
      if (healthNumTv3 == null) {
        break missingId;
      }

      id = R.id.health_num_tv4;
      TextView healthNumTv4 = ViewBindings.findChildViewById(rootView, id);
      if (healthNumTv4 == null) {
        break missingId;
      }

      id = R.id.health_return_iv;
      ImageView healthReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (healthReturnIv == null) {
        break missingId;
      }

      id = R.id.health_sex_iv;
      ImageView healthSexIv = ViewBindings.findChildViewById(rootView, id);
      if (healthSexIv == null) {
        break missingId;
      }

      id = R.id.health_time_tv;
      TextView healthTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (healthTimeTv == null) {
        break missingId;
      }

      id = R.id.health_time_tv1;
      TextView healthTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (healthTimeTv1 == null) {
        break missingId;
      }

      id = R.id.health_time_tv2;
      TextView healthTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (healthTimeTv2 == null) {
        break missingId;
      }

      id = R.id.health_time_tv3;
      TextView healthTimeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (healthTimeTv3 == null) {
        break missingId;
      }

      id = R.id.health_tv11;
      TextView healthTv11 = ViewBindings.findChildViewById(rootView, id);
      if (healthTv11 == null) {
        break missingId;
      }

      id = R.id.health_tzgl_iv1;
      ImageView healthTzglIv1 = ViewBindings.findChildViewById(rootView, id);
      if (healthTzglIv1 == null) {
        break missingId;
      }

      id = R.id.health_tzgl_iv2;
      ImageView healthTzglIv2 = ViewBindings.findChildViewById(rootView, id);
      if (healthTzglIv2 == null) {
        break missingId;
      }

      id = R.id.health_tzgl_iv3;
      ImageView healthTzglIv3 = ViewBindings.findChildViewById(rootView, id);
      if (healthTzglIv3 == null) {
        break missingId;
      }

      id = R.id.health_tzgl_tv1;
      TextView healthTzglTv1 = ViewBindings.findChildViewById(rootView, id);
      if (healthTzglTv1 == null) {
        break missingId;
      }

      id = R.id.health_tzgl_tv2;
      TextView healthTzglTv2 = ViewBindings.findChildViewById(rootView, id);
      if (healthTzglTv2 == null) {
        break missingId;
      }

      id = R.id.health_tzgl_tv3;
      TextView healthTzglTv3 = ViewBindings.findChildViewById(rootView, id);
      if (healthTzglTv3 == null) {
        break missingId;
      }

      // Needs a ProgressView under health_view; a plain View under this id fails the type check
      // rather than reaching the missing-id path.
      id = R.id.health_view;
      ProgressView healthView = ViewBindings.findChildViewById(rootView, id);
      if (healthView == null) {
        break missingId;
      }

      id = R.id.health_view1;
      ProgressView healthView1 = ViewBindings.findChildViewById(rootView, id);
      if (healthView1 == null) {
        break missingId;
      }

      id = R.id.health_width_tv;
      TextView healthWidthTv = ViewBindings.findChildViewById(rootView, id);
      if (healthWidthTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast is last, so a wrong root type is found
      // only after all child ids exist.
      return new ActivityMyHealthBinding((NestedScrollView) rootView, healthCl3, healthDataTv, healthDayTv, healthDqtxIv1, healthDqtxIv2, healthDqtxIv3, healthDqtxIv4, healthDqtxTv1, healthDqtxTv2, healthDqtxTv3, healthDqtxTv4, healthHeightTv, healthKcalTv, healthKcalTv1, healthKcalTv2, healthNumTv, healthNumTv3, healthNumTv4, healthReturnIv, healthSexIv, healthTimeTv, healthTimeTv1, healthTimeTv2, healthTimeTv3, healthTv11, healthTzglIv1, healthTzglIv2, healthTzglIv3, healthTzglTv1, healthTzglTv2, healthTzglTv3, healthView, healthView1, healthWidthTv);
    }
    // Only the first missing id is reported; if health_day_tv and health_view were both absent,
    // the message names health_day_tv, because the lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
