/*
 * Binds the annual report dialog layout: it inflates the layout or takes a root that is already
 * inflated, finds the layout's two image views, and keeps typed references to them and to the
 * root. Both inflate overloads end in bind, so every route to an instance runs the same lookup. A
 * layout lacking either view throws instead of producing a half-filled binding.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class AnnualReportDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reportDialogDeleteIv;

  @NonNull
  public final ImageView reportDialogIv;

  private AnnualReportDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reportDialogDeleteIv, @NonNull ImageView reportDialogIv) {
    this.rootView = rootView;
    this.reportDialogDeleteIv = reportDialogDeleteIv;
    this.reportDialogIv = reportDialogIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnualReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnualReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching is
    // done by hand below, so the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.annual_report_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly; the one-argument overload passes false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnualReportDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.report_dialog_delete_iv;
      ImageView reportDialogDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (reportDialogDeleteIv == null) {
        break missingId;
      }

      id = R.id.report_dialog_iv;
      ImageView reportDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (reportDialogIv == null) {
        break missingId;
      }

      return new AnnualReportDialogBinding((ConstraintLayout) rootView, reportDialogDeleteIv,
          reportDialogIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
