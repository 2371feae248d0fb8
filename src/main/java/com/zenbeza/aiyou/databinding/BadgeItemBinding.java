/*
 * Binds the badge item layout: a ConstraintLayout root containing a RelativeLayout, a RecyclerView
 * and a TextView. bind looks up each child by ID in a fixed order and builds the binding only when
 * all three exist. The inflate overloads inflate the layout and then delegate to bind.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class BadgeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout badgeItemRl;

  @NonNull
  public final RecyclerView badgeItemRv;

  @NonNull
  public final TextView badgeItemTv;

  private BadgeItemBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout badgeItemRl,
      @NonNull RecyclerView badgeItemRv, @NonNull TextView badgeItemTv) {
    this.rootView = rootView;
    this.badgeItemRl = badgeItemRl;
    this.badgeItemRv = badgeItemRv;
    this.badgeItemTv = badgeItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root receive layout parameters generated
    // by that parent without being added to it.
    View root = inflater.inflate(R.layout.badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.badge_item_rl;
      RelativeLayout badgeItemRl = ViewBindings.findChildViewById(rootView, id);
      if (badgeItemRl == null) {
        break missingId;
      }

      id = R.id.badge_item_rv;
      // The RecyclerView is only located here; nothing in this binding sets its adapter or layout
      // manager, so the caller has to supply them.
      RecyclerView badgeItemRv = ViewBindings.findChildViewById(rootView, id);
      if (badgeItemRv == null) {
        break missingId;
      }

      id = R.id.badge_item_tv;
      TextView badgeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeItemTv == null) {
        break missingId;
      }

      return new BadgeItemBinding((ConstraintLayout) rootView, badgeItemRl, badgeItemRv,
          badgeItemTv);
    }
    // Reached only through a break, with id holding the first child not found, for example
    // R.id.badge_item_rv when the RelativeLayout was found but the RecyclerView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
