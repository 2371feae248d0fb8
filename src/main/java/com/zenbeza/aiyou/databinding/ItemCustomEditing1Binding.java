/*
 * Wraps the item_custom_editing1 layout in a holder with two ImageViews and one TextView under a
 * ConstraintLayout root. inflate creates the tree and always calls bind. bind looks up
 * item1_custom_iv, item1_custom_iv1 and item1_custom_tv in that order. It returns a complete
 * holder only when all three exist, and otherwise throws, naming the first ID that was not found.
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

/**
 * Every field is final and set once, so the holder keeps references to exactly the views of the
 * tree it bound.
 */
public final class ItemCustomEditing1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView item1CustomIv;

  @NonNull
  public final ImageView item1CustomIv1;

  @NonNull
  public final TextView item1CustomTv;

  private ItemCustomEditing1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView item1CustomIv, @NonNull ImageView item1CustomIv1,
      @NonNull TextView item1CustomTv) {
    this.rootView = rootView;
    this.item1CustomIv = item1CustomIv;
    this.item1CustomIv1 = item1CustomIv1;
    this.item1CustomTv = item1CustomTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomEditing1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomEditing1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_editing1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomEditing1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss; for example, if item1_custom_iv1 is absent, id equals
    // R.id.item1_custom_iv1 and item1_custom_tv is never searched.
    missingId: {
      id = R.id.item1_custom_iv;
      ImageView item1CustomIv = ViewBindings.findChildViewById(rootView, id);
      if (item1CustomIv == null) {
        break missingId;
      }

      id = R.id.item1_custom_iv1;
      ImageView item1CustomIv1 = ViewBindings.findChildViewById(rootView, id);
      if (item1CustomIv1 == null) {
        break missingId;
      }

      id = R.id.item1_custom_tv;
      TextView item1CustomTv = ViewBindings.findChildViewById(rootView, id);
      if (item1CustomTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new ItemCustomEditing1Binding((ConstraintLayout) rootView, item1CustomIv,
          item1CustomIv1, item1CustomTv);
    }
    // The thrown message contains the resource name of the missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
