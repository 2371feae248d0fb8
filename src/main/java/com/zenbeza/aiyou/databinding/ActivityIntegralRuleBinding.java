/*
 * Binds the views of the activity_integral_rule layout to typed final fields, so callers reach
 * them without looking them up by id. Both inflate overloads end in bind. bind looks up each of
 * the eighteen child ids in a fixed order and passes the results to the private constructor.
 * getRoot then returns the ConstraintLayout at the top of the tree. bind is the only path that
 * creates an instance, and it either fills every field or throws, so no field is null after
 * construction. The binding holds only references to views and keeps no other state.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityIntegralRuleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ruleLl;

  @NonNull
  public final LinearLayout ruleLl1;

  @NonNull
  public final LinearLayout ruleLl2;

  @NonNull
  public final LinearLayout ruleLl3;

  @NonNull
  public final ImageView ruleReturnIv;

  @NonNull
  public final RelativeLayout ruleRl;

  @NonNull
  public final RelativeLayout ruleRl1;

  @NonNull
  public final RelativeLayout ruleRl2;

  @NonNull
  public final RelativeLayout ruleRl3;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView ruleTv1;

  @NonNull
  public final TextView ruleTv2;

  @NonNull
  public final TextView ruleTv3;

  @NonNull
  public final TextView ruleTv4;

  @NonNull
  public final TextView ruleTv5;

  @NonNull
  public final View ruleView;

  @NonNull
  public final View ruleView1;

  @NonNull
  public final View ruleView2;

  private ActivityIntegralRuleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ruleLl,
      @NonNull LinearLayout ruleLl1, @NonNull LinearLayout ruleLl2, @NonNull LinearLayout ruleLl3,
      @NonNull ImageView ruleReturnIv, @NonNull RelativeLayout ruleRl,
      @NonNull RelativeLayout ruleRl1, @NonNull RelativeLayout ruleRl2,
      @NonNull RelativeLayout ruleRl3, @NonNull TextView ruleTv, @NonNull TextView ruleTv1,
      @NonNull TextView ruleTv2, @NonNull TextView ruleTv3, @NonNull TextView ruleTv4,
      @NonNull TextView ruleTv5, @NonNull View ruleView, @NonNull View ruleView1,
      @NonNull View ruleView2) {
    this.rootView = rootView;
    this.ruleLl = ruleLl;
    this.ruleLl1 = ruleLl1;
    this.ruleLl2 = ruleLl2;
    this.ruleLl3 = ruleLl3;
    this.ruleReturnIv = ruleReturnIv;
    this.ruleRl = ruleRl;
    this.ruleRl1 = ruleRl1;
    this.ruleRl2 = ruleRl2;
    this.ruleRl3 = ruleRl3;
    this.ruleTv = ruleTv;
    this.ruleTv1 = ruleTv1;
    this.ruleTv2 = ruleTv2;
    this.ruleTv3 = ruleTv3;
    this.ruleTv4 = ruleTv4;
    this.ruleTv5 = ruleTv5;
    this.ruleView = ruleView;
    this.ruleView1 = ruleView1;
    this.ruleView2 = ruleView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() into a view
   * tree itself.
   */
  @NonNull
  public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params for the root
    // and attaching is done explicitly below. Inflating with true would return the parent rather
    // than this layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_integral_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, not only one from inflate. Ids are checked
   * in the order written, so when several are missing the exception names the first: with rule_tv
   * and rule_view2 both absent, the message reports rule_tv.
   */
  @NonNull
  public static ActivityIntegralRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rule_ll;
      // The returned type is inferred from the variable, so a view with this id but of another
      // class fails with a ClassCastException here rather than taking the null break.
      LinearLayout ruleLl = ViewBindings.findChildViewById(rootView, id);
      if (ruleLl == null) {
        break missingId;
      }

      id = R.id.rule_ll1;
      LinearLayout ruleLl1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleLl1 == null) {
        break missingId;
      }

      id = R.id.rule_ll2;
      LinearLayout ruleLl2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleLl2 == null) {
        break missingId;
      }

      id = R.id.rule_ll3;
      LinearLayout ruleLl3 = ViewBindings.findChildViewById(rootView, id);
      if (ruleLl3 == null) {
        break missingId;
      }

      id = R.id.rule_return_iv;
      ImageView ruleReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleReturnIv == null) {
        break missingId;
      }

      id = R.id.rule_rl;
      RelativeLayout ruleRl = ViewBindings.findChildViewById(rootView, id);
      if (ruleRl == null) {
        break missingId;
      }

      id = R.id.rule_rl1;
      RelativeLayout ruleRl1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleRl1 == null) {
        break missingId;
      }

      id = R.id.rule_rl2;
      RelativeLayout ruleRl2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleRl2 == null) {
        break missingId;
      }

      id = R.id.rule_rl3;
      RelativeLayout ruleRl3 = ViewBindings.findChildViewById(rootView, id);
      if (ruleRl3 == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.rule_tv1;
      TextView ruleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv1 == null) {
        break missingId;
      }

      id = R.id.rule_tv2;
      TextView ruleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv2 == null) {
        break missingId;
      }

      id = R.id.rule_tv3;
      TextView ruleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv3 == null) {
        break missingId;
      }

      id = R.id.rule_tv4;
      TextView ruleTv4 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv4 == null) {
        break missingId;
      }

      id = R.id.rule_tv5;
      TextView ruleTv5 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv5 == null) {
        break missingId;
      }

      id = R.id.rule_view;
      View ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.rule_view1;
      View ruleView1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleView1 == null) {
        break missingId;
      }

      id = R.id.rule_view2;
      View ruleView2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleView2 == null) {
        break missingId;
      }

      // The cast assumes the top view of the tree is a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after all eighteen ids were found.
      return new ActivityIntegralRuleBinding((ConstraintLayout) rootView, ruleLl, ruleLl1, ruleLl2,
          ruleLl3, ruleReturnIv, ruleRl, ruleRl1, ruleRl2, ruleRl3, ruleTv, ruleTv1, ruleTv2,
          ruleTv3, ruleTv4, ruleTv5, ruleView, ruleView1, ruleView2);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.zenbeza.aiyou:id/rule_view2".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout out of step with this class fails at bind
    // time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
