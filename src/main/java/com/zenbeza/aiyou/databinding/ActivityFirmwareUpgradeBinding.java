/*
 * Looks up the views of the activity_firmware_upgrade layout once and keeps them in final fields:
 * a progress circle, six images, a linear layout, four text views and a web view. Both inflate
 * overloads funnel into bind. bind walks the required ids in a fixed order and builds the object
 * only when every one is found; otherwise it throws with the name of the first missing id. getRoot
 * hands back the top ConstraintLayout that all these views sit under.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.CircleProgressBar;

public final class ActivityFirmwareUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressBar circle;

  @NonNull
  public final ImageView firmwareIv1;

  @NonNull
  public final ImageView firmwareIv2;

  @NonNull
  public final ImageView firmwareIv3;

  @NonNull
  public final ImageView firmwareIv4;

  @NonNull
  public final ImageView firmwareIv5;

  @NonNull
  public final ImageView firmwareIv6;

  @NonNull
  public final LinearLayout firmwareLl;

  @NonNull
  public final TextView firmwareTv1;

  @NonNull
  public final TextView firmwareTv2;

  @NonNull
  public final TextView firmwareTv3;

  @NonNull
  public final TextView firmwareTv4;

  @NonNull
  public final WebView firmwareTv5;

  private ActivityFirmwareUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar circle, @NonNull ImageView firmwareIv1,
      @NonNull ImageView firmwareIv2, @NonNull ImageView firmwareIv3,
      @NonNull ImageView firmwareIv4, @NonNull ImageView firmwareIv5,
      @NonNull ImageView firmwareIv6, @NonNull LinearLayout firmwareLl,
      @NonNull TextView firmwareTv1, @NonNull TextView firmwareTv2, @NonNull TextView firmwareTv3,
      @NonNull TextView firmwareTv4, @NonNull WebView firmwareTv5) {
    this.rootView = rootView;
    this.circle = circle;
    this.firmwareIv1 = firmwareIv1;
    this.firmwareIv2 = firmwareIv2;
    this.firmwareIv3 = firmwareIv3;
    this.firmwareIv4 = firmwareIv4;
    this.firmwareIv5 = firmwareIv5;
    this.firmwareIv6 = firmwareIv6;
    this.firmwareLl = firmwareLl;
    this.firmwareTv1 = firmwareTv1;
    this.firmwareTv2 = firmwareTv2;
    this.firmwareTv3 = firmwareTv3;
    this.firmwareTv4 = firmwareTv4;
    this.firmwareTv5 = firmwareTv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the inflater builds no layout params for the
   * root from its XML attributes and the caller supplies them when placing the view.
   */
  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs; a given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_firmware_upgrade, parent, false);
    // Attaching is done by hand after inflating; a true flag with a null parent ends in a
    // NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block: id is assigned just before each lookup, so a break leaves id holding the view
    // that failed. The code after the block runs only on that path, because the block's last
    // statement returns.
    missingId: {
      // Lookups run in field order and stop at the first miss; if both circle and firmware_iv3 are
      // absent, only circle is reported.
      id = R.id.circle;
      CircleProgressBar circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.firmware_iv1;
      ImageView firmwareIv1 = ViewBindings.findChildViewById(rootView, id);
      if (firmwareIv1 == null) {
        break missingId;
      }

      id = R.id.firmware_iv2;
      ImageView firmwareIv2 = ViewBindings.findChildViewById(rootView, id);
      if (firmwareIv2 == null) {
        break missingId;
      }

      id = R.id.firmware_iv3;
      ImageView firmwareIv3 = ViewBindings.findChildViewById(rootView, id);
      if (firmwareIv3 == null) {
        break missingId;
      }

      id = R.id.firmware_iv4;
      ImageView firmwareIv4 = ViewBindings.findChildViewById(rootView, id);
      if (firmwareIv4 == null) {
        break missingId;
      }

      id = R.id.firmware_iv5;
      ImageView firmwareIv5 = ViewBindings.findChildViewById(rootView, id);
      if (firmwareIv5 == null) {
        break missingId;
      }

      id = R.id.firmware_iv6;
      ImageView firmwareIv6 = ViewBindings.findChildViewById(rootView, id);
      if (firmwareIv6 == null) {
        break missingId;
      }

      id = R.id.firmware_ll;
      LinearLayout firmwareLl = ViewBindings.findChildViewById(rootView, id);
      if (firmwareLl == null) {
        break missingId;
      }

      id = R.id.firmware_tv1;
      TextView firmwareTv1 = ViewBindings.findChildViewById(rootView, id);
      if (firmwareTv1 == null) {
        break missingId;
      }

      id = R.id.firmware_tv2;
      TextView firmwareTv2 = ViewBindings.findChildViewById(rootView, id);
      if (firmwareTv2 == null) {
        break missingId;
      }

      id = R.id.firmware_tv3;
      TextView firmwareTv3 = ViewBindings.findChildViewById(rootView, id);
      if (firmwareTv3 == null) {
        break missingId;
      }

      id = R.id.firmware_tv4;
      TextView firmwareTv4 = ViewBindings.findChildViewById(rootView, id);
      if (firmwareTv4 == null) {
        break missingId;
      }

      id = R.id.firmware_tv5;
      // findChildViewById is generic and its result is cast to the declared type at assignment. A
      // view with this id that is not a WebView therefore throws ClassCastException here rather
      // than producing the missing-id message.
      WebView firmwareTv5 = ViewBindings.findChildViewById(rootView, id);
      if (firmwareTv5 == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException even when every child was found.
      return new ActivityFirmwareUpgradeBinding((ConstraintLayout) rootView, circle, firmwareIv1,
          firmwareIv2, firmwareIv3, firmwareIv4, firmwareIv5, firmwareIv6, firmwareLl, firmwareTv1,
          firmwareTv2, firmwareTv3, firmwareTv4, firmwareTv5);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
