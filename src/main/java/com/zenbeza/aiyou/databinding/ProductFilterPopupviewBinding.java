/*
 * Gives typed access to the product_filter_popupview layout: two RecyclerViews and a TextView
 * under a ConstraintLayout root. Either inflate overload inflates the layout and calls bind, which
 * looks up filter_left_rv, filter_right_rv and filter_tv in that order. The first missing view
 * ends the search with a NullPointerException naming its ID. The root is cast only after all three
 * views are found.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ProductFilterPopupviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held; the binding sets no adapter or layout manager on either list.
   */
  @NonNull
  public final RecyclerView filterLeftRv;

  @NonNull
  public final RecyclerView filterRightRv;

  @NonNull
  public final TextView filterTv;

  private ProductFilterPopupviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filterLeftRv, @NonNull RecyclerView filterRightRv,
      @NonNull TextView filterTv) {
    this.rootView = rootView;
    this.filterLeftRv = filterLeftRv;
    this.filterRightRv = filterRightRv;
    this.filterTv = filterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterPopupviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterPopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.product_filter_popupview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterPopupviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.filter_left_rv;
      RecyclerView filterLeftRv = ViewBindings.findChildViewById(rootView, id);
      if (filterLeftRv == null) {
        break missingId;
      }

      id = R.id.filter_right_rv;
      RecyclerView filterRightRv = ViewBindings.findChildViewById(rootView, id);
      if (filterRightRv == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      return new ProductFilterPopupviewBinding((ConstraintLayout) rootView, filterLeftRv,
          filterRightRv, filterTv);
    }
    // For example, if only filter_right_rv is missing, the message names filter_right_rv and
    // filter_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
