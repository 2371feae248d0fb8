/*
 * Holds typed references to the shop2_type_item2 layout: its ConstraintLayout root, an RImageView
 * and a TextView. inflate turns the layout into views and passes the root to bind, which finds the
 * two children by id and throws NullPointerException naming the first that is absent.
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
import com.ruffian.library.widget.RImageView;

public final class Shop2TypeItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind takes the root itself for this
   * field instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout shop2Cl;

  @NonNull
  public final RImageView shop2Iv;

  @NonNull
  public final TextView shop2Tv;

  private Shop2TypeItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shop2Cl, @NonNull RImageView shop2Iv, @NonNull TextView shop2Tv) {
    this.rootView = rootView;
    this.shop2Cl = shop2Cl;
    this.shop2Iv = shop2Iv;
    this.shop2Tv = shop2Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shop2TypeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shop2TypeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop2_type_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shop2TypeItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast first, before any id is set; id is assigned before every break below, so the error
      // path never reads it unassigned.
      ConstraintLayout shop2Cl = (ConstraintLayout) rootView;

      id = R.id.shop2_iv;
      RImageView shop2Iv = ViewBindings.findChildViewById(rootView, id);
      if (shop2Iv == null) {
        break missingId;
      }

      id = R.id.shop2_tv;
      TextView shop2Tv = ViewBindings.findChildViewById(rootView, id);
      if (shop2Tv == null) {
        break missingId;
      }

      return new Shop2TypeItem2Binding((ConstraintLayout) rootView, shop2Cl, shop2Iv, shop2Tv);
    }
    // For example, a layout without shop2_tv yields a message ending in
    // "com.zenbeza.aiyou:id/shop2_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
