/*
 * Wraps the item_body_dimension layout in a holder with four TextViews and its ConstraintLayout
 * root. inflate creates the views and always ends in bind. bind finds each TextView by ID in a
 * fixed order and throws on the first one that is absent. A returned instance therefore always has
 * all four fields set, and they never change afterwards.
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

/**
 * The four text fields are final and filled only through bind, so they stay tied to the single
 * tree that was bound.
 */
public final class ItemBodyDimensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBodyTv;

  @NonNull
  public final TextView itemBodyTv1;

  @NonNull
  public final TextView itemBodyTv2;

  @NonNull
  public final TextView itemBodyTv3;

  private ItemBodyDimensionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemBodyTv,
      @NonNull TextView itemBodyTv1, @NonNull TextView itemBodyTv2, @NonNull TextView itemBodyTv3) {
    this.rootView = rootView;
    this.itemBodyTv = itemBodyTv;
    this.itemBodyTv1 = itemBodyTv1;
    this.itemBodyTv2 = itemBodyTv2;
    this.itemBodyTv3 = itemBodyTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyDimensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_dimension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyDimensionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The lookups run in the order tv, tv1, tv2, tv3; if item_body_tv2 is missing, the first two
    // are found, id is R.id.item_body_tv2, and item_body_tv3 is not checked before the throw.
    missingId: {
      id = R.id.item_body_tv;
      TextView itemBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyTv == null) {
        break missingId;
      }

      id = R.id.item_body_tv1;
      TextView itemBodyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyTv1 == null) {
        break missingId;
      }

      id = R.id.item_body_tv2;
      TextView itemBodyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyTv2 == null) {
        break missingId;
      }

      id = R.id.item_body_tv3;
      TextView itemBodyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (itemBodyTv3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ItemBodyDimensionBinding((ConstraintLayout) rootView, itemBodyTv, itemBodyTv1,
          itemBodyTv2, itemBodyTv3);
    }
    // The error message uses the resource name of the last ID tried, which is the first one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
