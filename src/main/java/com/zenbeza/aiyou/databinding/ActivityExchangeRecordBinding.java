/*
 * Resolves a ConstraintLayout root's back image and RecyclerView into final fields. inflate builds
 * the view tree and hands it to bind. bind checks record_return_iv and then record_rv, returns the
 * holder only when both are present, and keeps no state beyond those references.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenbeza.aiyou.R;

/** Binding for R.layout.activity_exchange_record: back button and the list of points exchanges. */
public final class ActivityExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recordReturnIv;

  @NonNull
  public final RecyclerView recordRv;

  private ActivityExchangeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView recordReturnIv, @NonNull RecyclerView recordRv) {
    this.rootView = rootView;
    this.recordReturnIv = recordReturnIv;
    this.recordRv = recordRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.record_return_iv;
      // The view's type comes from the assignment, so an id that names something other than an
      // ImageView throws ClassCastException here instead of yielding null.
      ImageView recordReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (recordReturnIv == null) {
        break missingId;
      }

      id = R.id.record_rv;
      RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
      if (recordRv == null) {
        break missingId;
      }

      return new ActivityExchangeRecordBinding((ConstraintLayout) rootView, recordReturnIv, recordRv);
    }
    // Reached only through break. getResourceName turns the numeric id that failed into its full
    // resource name, so a missing record_rv is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
