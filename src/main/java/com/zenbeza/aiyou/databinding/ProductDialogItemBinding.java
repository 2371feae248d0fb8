/*
 * Holds typed references for the product_dialog_item layout: a LabelsView from a third-party
 * labels library and a TextView under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind searches for dialog_labels and then dialog_tv, and stops at the first one that is missing.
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

import com.donkingliang.labels.LabelsView;
import com.zenbeza.aiyou.R;

public final class ProductDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like any other child. findChildViewById returns a generic View subtype, so if the
   * ID points at a view of a different class, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LabelsView dialogLabels;

  @NonNull
  public final TextView dialogTv;

  private ProductDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView dialogLabels, @NonNull TextView dialogTv) {
    this.rootView = rootView;
    this.dialogLabels = dialogLabels;
    this.dialogTv = dialogTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding to it happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.product_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.dialog_labels;
      LabelsView dialogLabels = ViewBindings.findChildViewById(rootView, id);
      if (dialogLabels == null) {
        break missingId;
      }

      id = R.id.dialog_tv;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      return new ProductDialogItemBinding((ConstraintLayout) rootView, dialogLabels, dialogTv);
    }
    // For example, with dialog_labels present and dialog_tv absent, id holds dialog_tv when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
