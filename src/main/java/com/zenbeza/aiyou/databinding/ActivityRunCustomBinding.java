/*
 * Inflates or wraps the activity_run_custom layout, whose root is a LinearLayout, and collects its
 * eight required child views into typed public fields. Both inflate overloads end in bind. bind
 * checks the ids in a fixed order and throws on the first one it cannot find; otherwise, it passes
 * the references to the private constructor.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityRunCustomBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the incoming root to that class, and getRoot returns
   * it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both minute and second inputs are AppCompatEditText, so their views in the layout must be of
   * that class for the lookups in bind to succeed.
   */
  @NonNull
  public final AppCompatEditText mEtMinute;

  @NonNull
  public final AppCompatEditText mEtSecond;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvInputHint;

  @NonNull
  public final TextView mTvMinuteUnit;

  @NonNull
  public final TextView mTvSecondUnit;

  @NonNull
  public final TextView mTvTitle;

  private ActivityRunCustomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText mEtMinute, @NonNull AppCompatEditText mEtSecond,
      @NonNull ImageView mIvBack, @NonNull TextView mTvConfirm, @NonNull TextView mTvInputHint,
      @NonNull TextView mTvMinuteUnit, @NonNull TextView mTvSecondUnit,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mEtMinute = mEtMinute;
    this.mEtSecond = mEtSecond;
    this.mIvBack = mIvBack;
    this.mTvConfirm = mTvConfirm;
    this.mTvInputHint = mTvInputHint;
    this.mTvMinuteUnit = mTvMinuteUnit;
    this.mTvSecondUnit = mTvSecondUnit;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller gets a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to build layout params; attaching happens on the next lines, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_run_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Because m_et_minute is checked first, it is the id reported when it and any later id are
    // both missing.
    missingId: {
      id = R.id.m_et_minute;
      AppCompatEditText mEtMinute = ViewBindings.findChildViewById(rootView, id);
      if (mEtMinute == null) {
        break missingId;
      }

      id = R.id.m_et_second;
      AppCompatEditText mEtSecond = ViewBindings.findChildViewById(rootView, id);
      if (mEtSecond == null) {
        break missingId;
      }

      id = R.id.m_iv_back;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.m_tv_confirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.m_tv_input_hint;
      TextView mTvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvInputHint == null) {
        break missingId;
      }

      id = R.id.m_tv_minute_unit;
      TextView mTvMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvMinuteUnit == null) {
        break missingId;
      }

      id = R.id.m_tv_second_unit;
      TextView mTvSecondUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvSecondUnit == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups pass. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityRunCustomBinding((LinearLayout) rootView, mEtMinute, mEtSecond, mIvBack,
          mTvConfirm, mTvInputHint, mTvMinuteUnit, mTvSecondUnit, mTvTitle);
    }
    // The full resource name, for example "com.zenbeza.aiyou:id/m_tv_title", identifies which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it passes straight through both inflate
    // overloads to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
