/*
 * Binds the event_upload_dialog layout to typed references for eleven views under a
 * ConstraintLayout root: five TextViews, three ImageViews and three container layouts. The inflate
 * overloads create the tree and pass it to bind. bind resolves each id one after another and
 * builds the holder only when all eleven are found. Nothing is cached or shared between instances;
 * each bind call returns a new holder over the views of the given root.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class EventUploadDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView targetOneIv;

  @NonNull
  public final TextView uoloadBsTv;

  /**
   * A nested ConstraintLayout found by its own id, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout uoloadCl;

  @NonNull
  public final TextView uoloadGsTv;

  @NonNull
  public final ImageView uoloadIv;

  /**
   * A second ImageView with its own id, uoload_iv1; bind requires it just as strictly as
   * uoload_iv, and neither can stand in for the other.
   */
  @NonNull
  public final ImageView uoloadIv1;

  @NonNull
  public final LinearLayout uoloadLl;

  @NonNull
  public final TextView uoloadNameTv;

  @NonNull
  public final TextView uoloadPsTv;

  @NonNull
  public final RelativeLayout uoloadRl;

  @NonNull
  public final TextView uoloadXhTv;

  /**
   * Parameter order must match the argument order in bind. With five TextView and three ImageView
   * parameters, swapping two of the same type would still compile but would tie each field to the
   * wrong view.
   */
  private EventUploadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView targetOneIv, @NonNull TextView uoloadBsTv,
      @NonNull ConstraintLayout uoloadCl, @NonNull TextView uoloadGsTv, @NonNull ImageView uoloadIv,
      @NonNull ImageView uoloadIv1, @NonNull LinearLayout uoloadLl, @NonNull TextView uoloadNameTv,
      @NonNull TextView uoloadPsTv, @NonNull RelativeLayout uoloadRl, @NonNull TextView uoloadXhTv) {
    this.rootView = rootView;
    this.targetOneIv = targetOneIv;
    this.uoloadBsTv = uoloadBsTv;
    this.uoloadCl = uoloadCl;
    this.uoloadGsTv = uoloadGsTv;
    this.uoloadIv = uoloadIv;
    this.uoloadIv1 = uoloadIv1;
    this.uoloadLl = uoloadLl;
    this.uoloadNameTv = uoloadNameTv;
    this.uoloadPsTv = uoloadPsTv;
    this.uoloadRl = uoloadRl;
    this.uoloadXhTv = uoloadXhTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.event_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventUploadDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name. When several views are absent, the message
    // names the alphabetically first one, for example uoload_cl before uoload_ll.
    missingId: {
      id = R.id.target_one_iv;
      ImageView targetOneIv = ViewBindings.findChildViewById(rootView, id);
      if (targetOneIv == null) {
        break missingId;
      }

      id = R.id.uoload_bs_tv;
      TextView uoloadBsTv = ViewBindings.findChildViewById(rootView, id);
      if (uoloadBsTv == null) {
        break missingId;
      }

      id = R.id.uoload_cl;
      // Searched beneath the root, so this finds the inner layout with id uoload_cl, not the root.
      ConstraintLayout uoloadCl = ViewBindings.findChildViewById(rootView, id);
      if (uoloadCl == null) {
        break missingId;
      }

      id = R.id.uoload_gs_tv;
      TextView uoloadGsTv = ViewBindings.findChildViewById(rootView, id);
      if (uoloadGsTv == null) {
        break missingId;
      }

      id = R.id.uoload_iv;
      ImageView uoloadIv = ViewBindings.findChildViewById(rootView, id);
      if (uoloadIv == null) {
        break missingId;
      }

      id = R.id.uoload_iv1;
      ImageView uoloadIv1 = ViewBindings.findChildViewById(rootView, id);
      if (uoloadIv1 == null) {
        break missingId;
      }

      id = R.id.uoload_ll;
      LinearLayout uoloadLl = ViewBindings.findChildViewById(rootView, id);
      if (uoloadLl == null) {
        break missingId;
      }

      id = R.id.uoload_name_tv;
      TextView uoloadNameTv = ViewBindings.findChildViewById(rootView, id);
      if (uoloadNameTv == null) {
        break missingId;
      }

      id = R.id.uoload_ps_tv;
      TextView uoloadPsTv = ViewBindings.findChildViewById(rootView, id);
      if (uoloadPsTv == null) {
        break missingId;
      }

      id = R.id.uoload_rl;
      RelativeLayout uoloadRl = ViewBindings.findChildViewById(rootView, id);
      if (uoloadRl == null) {
        break missingId;
      }

      id = R.id.uoload_xh_tv;
      TextView uoloadXhTv = ViewBindings.findChildViewById(rootView, id);
      if (uoloadXhTv == null) {
        break missingId;
      }

      // The root cast occurs only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new EventUploadDialogBinding((ConstraintLayout) rootView, targetOneIv, uoloadBsTv,
          uoloadCl, uoloadGsTv, uoloadIv, uoloadIv1, uoloadLl, uoloadNameTv, uoloadPsTv, uoloadRl,
          uoloadXhTv);
    }
    // id still holds the lookup that failed, because each break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
