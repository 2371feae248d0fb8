/*
 * Binds the device_management_item layout to typed fields. Either inflate overload builds the view
 * tree and passes it to bind, which looks up seven required children by id and hands them, with
 * the root, to the private constructor. Every lookup must succeed or bind throws, so any binding
 * that bind returns holds only non-null views. Code that already has the inflated view can call
 * bind directly and skip inflation.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class DeviceManagementItemBinding implements ViewBinding {
  /**
   * The root is an RConstraintLayout, so getRoot returns that type. bind casts the given view to
   * it and throws ClassCastException if the view is some other class.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView deviceItemAddIv;

  @NonNull
  public final TextView deviceItemAddTv;

  /**
   * A nested ConstraintLayout found by id under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout deviceItemCl;

  @NonNull
  public final ImageView deviceItemDeleteIv;

  @NonNull
  public final ImageView deviceItemEditIv;

  /**
   * The one editable view in this binding; the other children are image and text views.
   */
  @NonNull
  public final EditText deviceItemEt;

  @NonNull
  public final ImageView deviceItemIv;

  private DeviceManagementItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView deviceItemAddIv, @NonNull TextView deviceItemAddTv,
      @NonNull ConstraintLayout deviceItemCl, @NonNull ImageView deviceItemDeleteIv,
      @NonNull ImageView deviceItemEditIv, @NonNull EditText deviceItemEt,
      @NonNull ImageView deviceItemIv) {
    this.rootView = rootView;
    this.deviceItemAddIv = deviceItemAddIv;
    this.deviceItemAddTv = deviceItemAddTv;
    this.deviceItemCl = deviceItemCl;
    this.deviceItemDeleteIv = deviceItemDeleteIv;
    this.deviceItemEditIv = deviceItemEditIv;
    this.deviceItemEt = deviceItemEt;
    this.deviceItemIv = deviceItemIv;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent until something adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the inflater uses parent only for layout params.
    // Attaching, when asked for, is done by the addView below, and it needs a non-null parent or
    // it throws NullPointerException.
    View root = inflater.inflate(R.layout.device_management_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManagementItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // still names the view that was not found. Lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.device_item_add_iv;
      ImageView deviceItemAddIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemAddIv == null) {
        break missingId;
      }

      id = R.id.device_item_add_tv;
      TextView deviceItemAddTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemAddTv == null) {
        break missingId;
      }

      id = R.id.device_item_cl;
      ConstraintLayout deviceItemCl = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemCl == null) {
        break missingId;
      }

      id = R.id.device_item_delete_iv;
      ImageView deviceItemDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemDeleteIv == null) {
        break missingId;
      }

      id = R.id.device_item_edit_iv;
      ImageView deviceItemEditIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemEditIv == null) {
        break missingId;
      }

      id = R.id.device_item_et;
      EditText deviceItemEt = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemEt == null) {
        break missingId;
      }

      id = R.id.device_item_iv;
      ImageView deviceItemIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemIv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new DeviceManagementItemBinding((RConstraintLayout) rootView, deviceItemAddIv,
          deviceItemAddTv, deviceItemCl, deviceItemDeleteIv, deviceItemEditIv, deviceItemEt,
          deviceItemIv);
    }
    // Turns the numeric id into a readable name, e.g. "com.zenbeza.aiyou:id/device_item_et", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null field, so callers never get a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
