package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.SkipWheelView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

/**
 * Holds the fifteen views of the skip_mode_dialog layout, each resolved once in bind. Every field
 * is non-null once an instance exists, because bind throws instead of constructing when any view
 * is missing.
 */
@SuppressWarnings("Unused")
public final class SkipModeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout skipDialogCl1;

  @NonNull
  public final ConstraintLayout skipDialogCl2;

  @NonNull
  public final TextView skipDialogKcalTv;

  @NonNull
  public final RTextView skipDialogTv;

  @NonNull
  public final SkipWheelView skipDialogWhee;

  @NonNull
  public final SkipWheelView skipDialogWhee1;

  @NonNull
  public final TextView skipDialogZdyTv;

  @NonNull
  public final REditText skipModeDialogEt;

  @NonNull
  public final REditText skipModeDialogEt1;

  @NonNull
  public final REditText skipModeDialogEt2;

  @NonNull
  public final LinearLayout skipModeDialogLl;

  @NonNull
  public final RelativeLayout skipModeDialogRl;

  @NonNull
  public final TextView skipModeDialogTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private SkipModeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout skipDialogCl1, @NonNull ConstraintLayout skipDialogCl2,
      @NonNull TextView skipDialogKcalTv, @NonNull RTextView skipDialogTv,
      @NonNull SkipWheelView skipDialogWhee, @NonNull SkipWheelView skipDialogWhee1,
      @NonNull TextView skipDialogZdyTv, @NonNull REditText skipModeDialogEt,
      @NonNull REditText skipModeDialogEt1, @NonNull REditText skipModeDialogEt2,
      @NonNull LinearLayout skipModeDialogLl, @NonNull RelativeLayout skipModeDialogRl,
      @NonNull TextView skipModeDialogTv, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.skipDialogCl1 = skipDialogCl1;
    this.skipDialogCl2 = skipDialogCl2;
    this.skipDialogKcalTv = skipDialogKcalTv;
    this.skipDialogTv = skipDialogTv;
    this.skipDialogWhee = skipDialogWhee;
    this.skipDialogWhee1 = skipDialogWhee1;
    this.skipDialogZdyTv = skipDialogZdyTv;
    this.skipModeDialogEt = skipModeDialogEt;
    this.skipModeDialogEt1 = skipModeDialogEt1;
    this.skipModeDialogEt2 = skipModeDialogEt2;
    this.skipModeDialogLl = skipModeDialogLl;
    this.skipModeDialogRl = skipModeDialogRl;
    this.skipModeDialogTv = skipModeDialogTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container. Use the
    // three-argument form when the caller's container should size the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkipModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but leaves
    // attaching to the addView below. bind therefore always runs on the layout's own root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.skip_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkipModeDialogBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up resource, so after a break it names the first view that
    // was not found. Lookups run in field order and stop there.
    int id;
    missingId: {
      id = R.id.skip_dialog_cl1;
      ConstraintLayout skipDialogCl1 = ViewBindings.findChildViewById(rootView, id);
      if (skipDialogCl1 == null) {
        break missingId;
      }

      id = R.id.skip_dialog_cl2;
      ConstraintLayout skipDialogCl2 = ViewBindings.findChildViewById(rootView, id);
      if (skipDialogCl2 == null) {
        break missingId;
      }

      id = R.id.skip_dialog_kcal_tv;
      TextView skipDialogKcalTv = ViewBindings.findChildViewById(rootView, id);
      if (skipDialogKcalTv == null) {
        break missingId;
      }

      id = R.id.skip_dialog_tv;
      RTextView skipDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (skipDialogTv == null) {
        break missingId;
      }

      id = R.id.skip_dialog_whee;
      SkipWheelView skipDialogWhee = ViewBindings.findChildViewById(rootView, id);
      if (skipDialogWhee == null) {
        break missingId;
      }

      id = R.id.skip_dialog_whee1;
      SkipWheelView skipDialogWhee1 = ViewBindings.findChildViewById(rootView, id);
      if (skipDialogWhee1 == null) {
        break missingId;
      }

      id = R.id.skip_dialog_zdy_tv;
      TextView skipDialogZdyTv = ViewBindings.findChildViewById(rootView, id);
      if (skipDialogZdyTv == null) {
        break missingId;
      }

      id = R.id.skip_mode_dialog_et;
      REditText skipModeDialogEt = ViewBindings.findChildViewById(rootView, id);
      if (skipModeDialogEt == null) {
        break missingId;
      }

      id = R.id.skip_mode_dialog_et1;
      REditText skipModeDialogEt1 = ViewBindings.findChildViewById(rootView, id);
      if (skipModeDialogEt1 == null) {
        break missingId;
      }

      id = R.id.skip_mode_dialog_et2;
      REditText skipModeDialogEt2 = ViewBindings.findChildViewById(rootView, id);
      if (skipModeDialogEt2 == null) {
        break missingId;
      }

      id = R.id.skip_mode_dialog_ll;
      LinearLayout skipModeDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (skipModeDialogLl == null) {
        break missingId;
      }

      id = R.id.skip_mode_dialog_rl;
      RelativeLayout skipModeDialogRl = ViewBindings.findChildViewById(rootView, id);
      if (skipModeDialogRl == null) {
        break missingId;
      }

      id = R.id.skip_mode_dialog_tv;
      TextView skipModeDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (skipModeDialogTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new SkipModeDialogBinding((ConstraintLayout) rootView, skipDialogCl1, skipDialogCl2,
          skipDialogKcalTv, skipDialogTv, skipDialogWhee, skipDialogWhee1, skipDialogZdyTv,
          skipModeDialogEt, skipModeDialogEt1, skipModeDialogEt2, skipModeDialogLl,
          skipModeDialogRl, skipModeDialogTv, tv1, tv2);
    }
    // Reached only through a break. The message carries the full resource name, e.g. "Missing
    // required view with ID: com.zenbeza.aiyou:id/skip_dialog_whee1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
