/*
 * Binds the product_details_item layout, a RelativeLayout holding an ImageView and a TextView, to
 * typed fields. The inflate overloads inflate the layout and call bind. bind finds the image first
 * and the text second, and throws a NullPointerException for the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ProductDetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView detailsItemIv;

  @NonNull
  public final TextView detailsItemTv;

  private ProductDetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView detailsItemIv, @NonNull TextView detailsItemTv) {
    this.rootView = rootView;
    this.detailsItemIv = detailsItemIv;
    this.detailsItemTv = detailsItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no layout params taken
    // from a container and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_details_item, parent, false);
    // Attaching is a separate step after inflation. A true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.details_item_iv;
      ImageView detailsItemIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemIv == null) {
        break missingId;
      }

      id = R.id.details_item_tv;
      TextView detailsItemTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemTv == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found. A root of another class then
      // throws ClassCastException instead of returning a holder.
      return new ProductDetailsItemBinding((RelativeLayout) rootView, detailsItemIv, detailsItemTv);
    }
    // The exception is a NullPointerException carrying the resource name, such as
    // "com.zenbeza.aiyou:id/details_item_iv", not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
