/*
 * Inflates or wraps the shop2_gift_item layout, a ConstraintLayout containing an image, a
 * RecyclerView and a text view, and keeps typed references to them. Both inflate overloads end in
 * bind, which looks up the three children by ID. bind returns the holder or throws a
 * NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class Shop2GiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftItemIv;

  /**
   * Only located here; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView giftItemRv;

  @NonNull
  public final TextView giftItemTv;

  private Shop2GiftItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView giftItemIv,
      @NonNull RecyclerView giftItemRv, @NonNull TextView giftItemTv) {
    this.rootView = rootView;
    this.giftItemIv = giftItemIv;
    this.giftItemRv = giftItemRv;
    this.giftItemTv = giftItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shop2GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shop2GiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It is honoured by the addView below, which
    // requires parent to be non-null when true.
    View root = inflater.inflate(R.layout.shop2_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shop2GiftItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.gift_item_iv;
      ImageView giftItemIv = ViewBindings.findChildViewById(rootView, id);
      if (giftItemIv == null) {
        break missingId;
      }

      id = R.id.gift_item_rv;
      RecyclerView giftItemRv = ViewBindings.findChildViewById(rootView, id);
      if (giftItemRv == null) {
        break missingId;
      }

      id = R.id.gift_item_tv;
      TextView giftItemTv = ViewBindings.findChildViewById(rootView, id);
      if (giftItemTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a different root type throws ClassCastException
      // instead of the missing-view error.
      return new Shop2GiftItemBinding((ConstraintLayout) rootView, giftItemIv, giftItemRv,
          giftItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
