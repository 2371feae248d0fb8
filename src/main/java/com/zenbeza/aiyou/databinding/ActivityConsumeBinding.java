/*
 * Holds typed references to the eight required children of the activity_consume layout under a
 * ConstraintLayout root. Callers either inflate a new tree, optionally attaching it to a parent,
 * or pass an existing tree to bind. Both paths end in bind, which looks up each id in a fixed
 * order and builds the object only after every lookup succeeds. All fields are final and set once
 * in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityConsumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout consumeLl;

  @NonNull
  public final TextView consumeQkTv;

  @NonNull
  public final RelativeLayout consumeRl;

  @NonNull
  public final RecyclerView consumeRv;

  @NonNull
  public final TextView consumeTimeTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView ruleDhTv;

  @NonNull
  public final ImageView ruleReturnIv;

  private ActivityConsumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout consumeLl, @NonNull TextView consumeQkTv,
      @NonNull RelativeLayout consumeRl, @NonNull RecyclerView consumeRv,
      @NonNull TextView consumeTimeTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView ruleDhTv, @NonNull ImageView ruleReturnIv) {
    this.rootView = rootView;
    this.consumeLl = consumeLl;
    this.consumeQkTv = consumeQkTv;
    this.consumeRl = consumeRl;
    this.consumeRv = consumeRv;
    this.consumeTimeTv = consumeTimeTv;
    this.refreshLayout = refreshLayout;
    this.ruleDhTv = ruleDhTv;
    this.ruleReturnIv = ruleReturnIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the XML root are not turned into LayoutParams
    // until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params, but false keeps the returned view the inflated root
    // rather than the parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_consume, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.consume_ll;
      // The lookups run in this order, so when several views are absent the exception names the
      // earliest one. For example, if consume_ll is present but consume_qk_tv and consume_rv are
      // both absent, id still holds consume_qk_tv at the break.
      LinearLayout consumeLl = ViewBindings.findChildViewById(rootView, id);
      if (consumeLl == null) {
        break missingId;
      }

      id = R.id.consume_qk_tv;
      TextView consumeQkTv = ViewBindings.findChildViewById(rootView, id);
      if (consumeQkTv == null) {
        break missingId;
      }

      id = R.id.consume_rl;
      RelativeLayout consumeRl = ViewBindings.findChildViewById(rootView, id);
      if (consumeRl == null) {
        break missingId;
      }

      id = R.id.consume_rv;
      RecyclerView consumeRv = ViewBindings.findChildViewById(rootView, id);
      if (consumeRv == null) {
        break missingId;
      }

      id = R.id.consume_time_tv;
      TextView consumeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (consumeTimeTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rule_dh_tv;
      TextView ruleDhTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleDhTv == null) {
        break missingId;
      }

      id = R.id.rule_return_iv;
      ImageView ruleReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (ruleReturnIv == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a ConstraintLayout fails
      // here with ClassCastException even when every child was found.
      return new ActivityConsumeBinding((ConstraintLayout) rootView, consumeLl, consumeQkTv,
          consumeRl, consumeRv, consumeTimeTv, refreshLayout, ruleDhTv, ruleReturnIv);
    }
    // This line is reached only through a break, so id always holds the lookup that failed.
    // getResourceName turns that number into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
