/*
 * Inflates or wraps the device-management screen. The root is a ConstraintLayout rather than a
 * LinearLayout, so getRoot and the cast in bind use that type. Inside it are a second
 * ConstraintLayout, three image views, a RecyclerView and two text views. Both inflate overloads
 * end in bind, which resolves the seven ids in a fixed order. bind either builds the binding or
 * throws a NullPointerException that names the first id it could not find.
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

/**
 * Unlike the bindings built around a LinearLayout, this one exposes its root as a
 * ConstraintLayout, so callers can use constraint-specific methods on getRoot without casting.
 */
public final class ActivityDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored apart from rootView and found by its own id, so it is a separate view from the root
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout managementCl;

  @NonNull
  public final ImageView managementIv;

  @NonNull
  public final ImageView managementIv11;

  @NonNull
  public final ImageView managementReturnIv;

  @NonNull
  public final RecyclerView managementRv;

  @NonNull
  public final TextView managementTv;

  @NonNull
  public final TextView managementTv1;

  /**
   * Private and reached only from bind, after all seven views were found, so every field is
   * non-null.
   */
  private ActivityDeviceManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout managementCl, @NonNull ImageView managementIv,
      @NonNull ImageView managementIv11, @NonNull ImageView managementReturnIv,
      @NonNull RecyclerView managementRv, @NonNull TextView managementTv,
      @NonNull TextView managementTv1) {
    this.rootView = rootView;
    this.managementCl = managementCl;
    this.managementIv = managementIv;
    this.managementIv11 = managementIv11;
    this.managementReturnIv = managementReturnIv;
    this.managementRv = managementRv;
    this.managementTv = managementTv;
    this.managementTv1 = managementTv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params. With attachToParent true,
    // addView is called on parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_device_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids, which lets a root inflated elsewhere be wrapped
   * without inflating again.
   */
  @NonNull
  public static ActivityDeviceManagementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order is management_cl, management_iv, management_iv11, management_return_iv,
    // management_rv, management_tv, management_tv1. The first null breaks out with id still set to
    // it.
    missingId: {
      id = R.id.management_cl;
      ConstraintLayout managementCl = ViewBindings.findChildViewById(rootView, id);
      if (managementCl == null) {
        break missingId;
      }

      id = R.id.management_iv;
      ImageView managementIv = ViewBindings.findChildViewById(rootView, id);
      if (managementIv == null) {
        break missingId;
      }

      id = R.id.management_iv11;
      ImageView managementIv11 = ViewBindings.findChildViewById(rootView, id);
      if (managementIv11 == null) {
        break missingId;
      }

      id = R.id.management_return_iv;
      ImageView managementReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (managementReturnIv == null) {
        break missingId;
      }

      id = R.id.management_rv;
      // Only presence is checked here. No adapter or layout manager is attached, so the
      // RecyclerView shows nothing until the caller sets them.
      RecyclerView managementRv = ViewBindings.findChildViewById(rootView, id);
      if (managementRv == null) {
        break missingId;
      }

      id = R.id.management_tv;
      TextView managementTv = ViewBindings.findChildViewById(rootView, id);
      if (managementTv == null) {
        break missingId;
      }

      id = R.id.management_tv1;
      TextView managementTv1 = ViewBindings.findChildViewById(rootView, id);
      if (managementTv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDeviceManagementBinding((ConstraintLayout) rootView, managementCl,
          managementIv, managementIv11, managementReturnIv, managementRv, managementTv,
          managementTv1);
    }
    // The numeric id left by the failed check becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
