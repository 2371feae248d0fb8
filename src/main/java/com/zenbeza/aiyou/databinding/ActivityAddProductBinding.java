/*
 * Gives typed access to the views of the add-product layout. Either inflate overload builds the
 * layout and passes its root to bind, or bind is called on a view tree that already exists. bind
 * looks up the five required children by id in a fixed order and passes them with the root to the
 * private constructor, so every public field is non-null in any instance. A missing child makes
 * bind throw rather than return a partial binding.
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

public final class ActivityAddProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addReturnIv;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ConstraintLayout productCl;

  @NonNull
  public final ImageView productIv11;

  @NonNull
  public final RecyclerView productRv;

  /**
   * Private, so bind is the only path to an instance and every field has already passed its null
   * check.
   */
  private ActivityAddProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addReturnIv, @NonNull TextView addTv,
      @NonNull ConstraintLayout productCl, @NonNull ImageView productIv11,
      @NonNull RecyclerView productRv) {
    this.rootView = rootView;
    this.addReturnIv = addReturnIv;
    this.addTv = addTv;
    this.productCl = productCl;
    this.productIv11 = productIv11;
    this.productRv = productRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is done only below. A non-null parent still supplies
    // layout params, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_return_iv;
      ImageView addReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (addReturnIv == null) {
        break missingId;
      }

      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.product_cl;
      ConstraintLayout productCl = ViewBindings.findChildViewById(rootView, id);
      if (productCl == null) {
        break missingId;
      }

      id = R.id.product_iv11;
      ImageView productIv11 = ViewBindings.findChildViewById(rootView, id);
      if (productIv11 == null) {
        break missingId;
      }

      id = R.id.product_rv;
      RecyclerView productRv = ViewBindings.findChildViewById(rootView, id);
      if (productRv == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the top of the tree. Any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityAddProductBinding((ConstraintLayout) rootView, addReturnIv, addTv,
          productCl, productIv11, productRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
