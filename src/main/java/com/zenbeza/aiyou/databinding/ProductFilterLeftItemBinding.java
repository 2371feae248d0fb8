/*
 * Binds the product_filter_left_item layout, a ConstraintLayout holding an ImageView and a
 * TextView, to final fields. The inflate overloads build the layout and pass its root to bind.
 * bind exposes the root twice, as rootView and as filterCl, and looks up the two children by ID. A
 * missing child ends bind with a NullPointerException naming it.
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

public final class ProductFilterLeftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, so filterCl and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout filterCl;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final TextView filterTv;

  private ProductFilterLeftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterCl, @NonNull ImageView filterIv,
      @NonNull TextView filterTv) {
    this.rootView = rootView;
    this.filterCl = filterCl;
    this.filterIv = filterIv;
    this.filterTv = filterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_filter_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterLeftItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong class throws ClassCastException
      // even when children are also missing. id is still unassigned at this point, which Java's
      // definite-assignment rule allows because every break follows an assignment to id.
      ConstraintLayout filterCl = (ConstraintLayout) rootView;

      id = R.id.filter_iv;
      ImageView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      return new ProductFilterLeftItemBinding((ConstraintLayout) rootView, filterCl, filterIv,
          filterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
