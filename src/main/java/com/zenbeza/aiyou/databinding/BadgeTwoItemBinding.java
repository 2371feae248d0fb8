/*
 * Binds the second badge item layout, whose RelativeLayout root holds an image view and a text
 * view. Instances come only from bind, called directly or through either inflate overload, since
 * the constructor is private.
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

public final class BadgeTwoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView twoItemIv;

  @NonNull
  public final TextView twoItemTv;

  /**
   * Private, so no binding can exist unless the lookup in bind has found both views.
   */
  private BadgeTwoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView twoItemIv,
      @NonNull TextView twoItemTv) {
    this.rootView = rootView;
    this.twoItemIv = twoItemIv;
    this.twoItemTv = twoItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, because the attaching form of inflate
    // would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.badge_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeTwoItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.two_item_iv;
      ImageView twoItemIv = ViewBindings.findChildViewById(rootView, id);
      if (twoItemIv == null) {
        break missingId;
      }

      id = R.id.two_item_tv;
      TextView twoItemTv = ViewBindings.findChildViewById(rootView, id);
      if (twoItemTv == null) {
        break missingId;
      }

      // Casting to RelativeLayout fixes the root type; a layout whose root is another view class
      // throws ClassCastException rather than the missing-view exception.
      return new BadgeTwoItemBinding((RelativeLayout) rootView, twoItemIv, twoItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
