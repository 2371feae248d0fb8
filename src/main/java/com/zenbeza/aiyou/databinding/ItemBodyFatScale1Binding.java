/*
 * Wraps the item_body_fat_scale1 layout in a holder with its root, one ImageView and four
 * TextViews. inflate creates the tree and always passes it to bind. bind takes the root itself as
 * tzcItemCl and then looks up the five children by ID in order. The first child that is missing
 * aborts binding with an exception, so a returned holder has every field non-null.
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

public final class ItemBodyFatScale1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tzcItemCl is the same object as rootView, since bind assigns the root itself to both fields.
   */
  @NonNull
  public final ConstraintLayout tzcItemCl;

  @NonNull
  public final ImageView tzcItemIv;

  @NonNull
  public final TextView tzcItemTv;

  @NonNull
  public final TextView tzcItemTv1;

  @NonNull
  public final TextView tzcItemTv2;

  @NonNull
  public final TextView tzcItemTv3;

  private ItemBodyFatScale1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tzcItemCl, @NonNull ImageView tzcItemIv, @NonNull TextView tzcItemTv,
      @NonNull TextView tzcItemTv1, @NonNull TextView tzcItemTv2, @NonNull TextView tzcItemTv3) {
    this.rootView = rootView;
    this.tzcItemCl = tzcItemCl;
    this.tzcItemIv = tzcItemIv;
    this.tzcItemTv = tzcItemTv;
    this.tzcItemTv1 = tzcItemTv1;
    this.tzcItemTv2 = tzcItemTv2;
    this.tzcItemTv3 = tzcItemTv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyFatScale1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyFatScale1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_fat_scale1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyFatScale1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is used directly instead of being searched for by ID. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any child lookup, and so
      // before id is first assigned.
      ConstraintLayout tzcItemCl = (ConstraintLayout) rootView;

      // From here each child lookup sets id first, so every break leaves id naming the view that
      // was not found; if tzc_item_tv1 is absent, tzc_item_iv and tzc_item_tv have already been
      // found and tzc_item_tv2 and tzc_item_tv3 are skipped.
      id = R.id.tzc_item_iv;
      ImageView tzcItemIv = ViewBindings.findChildViewById(rootView, id);
      if (tzcItemIv == null) {
        break missingId;
      }

      id = R.id.tzc_item_tv;
      TextView tzcItemTv = ViewBindings.findChildViewById(rootView, id);
      if (tzcItemTv == null) {
        break missingId;
      }

      id = R.id.tzc_item_tv1;
      TextView tzcItemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tzcItemTv1 == null) {
        break missingId;
      }

      id = R.id.tzc_item_tv2;
      TextView tzcItemTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tzcItemTv2 == null) {
        break missingId;
      }

      id = R.id.tzc_item_tv3;
      TextView tzcItemTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tzcItemTv3 == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as the root next to tzcItemCl, so both arguments
      // refer to the same view.
      return new ItemBodyFatScale1Binding((ConstraintLayout) rootView, tzcItemCl, tzcItemIv,
          tzcItemTv, tzcItemTv1, tzcItemTv2, tzcItemTv3);
    }
    // The exception message uses the full resource name of the ID that failed, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
