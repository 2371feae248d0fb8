/*
 * Binds an item layout with an image and a text view inside a ConstraintLayout root, which is also
 * exposed as productCl1. inflate builds the tree and hands it to bind. bind looks up the two
 * children in order and reuses the root for the third field, throwing with the failing ID if a
 * child is absent.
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

public final class AddProductItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addItem1Iv;

  @NonNull
  public final TextView addItem1Tv;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout productCl1;

  private AddProductItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addItem1Iv, @NonNull TextView addItem1Tv,
      @NonNull ConstraintLayout productCl1) {
    this.rootView = rootView;
    this.addItem1Iv = addItem1Iv;
    this.addItem1Tv = addItem1Tv;
    this.productCl1 = productCl1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProductItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and attachment happens below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.add_product_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // add_item1_iv is checked before add_item1_tv, so when both are absent the message names
    // add_item1_iv.
    missingId: {
      id = R.id.add_item1_iv;
      ImageView addItem1Iv = ViewBindings.findChildViewById(rootView, id);
      if (addItem1Iv == null) {
        break missingId;
      }

      id = R.id.add_item1_tv;
      TextView addItem1Tv = ViewBindings.findChildViewById(rootView, id);
      if (addItem1Tv == null) {
        break missingId;
      }

      // Reuses the root rather than looking it up, so this field cannot trigger the missing-view
      // exception.
      ConstraintLayout productCl1 = (ConstraintLayout) rootView;

      return new AddProductItem1Binding((ConstraintLayout) rootView, addItem1Iv, addItem1Tv,
          productCl1);
    }
    // getResourceName gives the readable package:type/entry name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
