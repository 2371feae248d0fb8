/*
 * Wraps the item_custom_editing layout, which holds a RecyclerView and a TextView under a
 * ConstraintLayout root. inflate creates the views and always passes the root to bind. bind finds
 * the RecyclerView and then the TextView by ID, and throws on the first one that is missing. The
 * holder only exposes these views; it sets no adapter or layout manager on the RecyclerView, so
 * that is left to the caller.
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

public final class ItemCustomEditingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by ID, so this nested list lives inside the bound tree and is replaced
   * whenever a new tree is bound.
   */
  @NonNull
  public final RecyclerView itemCustomRv;

  @NonNull
  public final TextView itemCustomTv;

  private ItemCustomEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemCustomRv, @NonNull TextView itemCustomTv) {
    this.rootView = rootView;
    this.itemCustomRv = itemCustomRv;
    this.itemCustomTv = itemCustomTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomEditingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // If item_custom_rv is missing, the break leaves id at R.id.item_custom_rv and item_custom_tv
    // is not looked up.
    missingId: {
      id = R.id.item_custom_rv;
      // A view with this ID that is not a RecyclerView causes ClassCastException at this
      // assignment, because the generic result is cast to the declared type.
      RecyclerView itemCustomRv = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomRv == null) {
        break missingId;
      }

      id = R.id.item_custom_tv;
      TextView itemCustomTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCustomEditingBinding((ConstraintLayout) rootView, itemCustomRv, itemCustomTv);
    }
    // The message reports the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
