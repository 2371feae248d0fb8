/*
 * Binds the activity_scale_test_consequence layout: inflate builds the ConstraintLayout-rooted
 * tree, and bind fetches six required child views in a fixed order. A binding is returned only
 * when all six are found. A missing view ends the search with a NullPointerException naming its
 * id.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityScaleTestConsequenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.m_iv_back, the same constant ActivityScaleMonthReportBinding uses, where
   * the view is an AppCompatImageView rather than an ImageView. Each bind searches only its own
   * rootView, so the shared id does not clash across layouts.
   */
  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final AppCompatTextView mTvHint;

  @NonNull
  public final AppCompatTextView mTvSaveNew;

  @NonNull
  public final AppCompatTextView mTvSaveOld;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final AppCompatTextView mTvValue;

  private ActivityScaleTestConsequenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mIvBack, @NonNull AppCompatTextView mTvHint,
      @NonNull AppCompatTextView mTvSaveNew, @NonNull AppCompatTextView mTvSaveOld,
      @NonNull TextView mTvTitle, @NonNull AppCompatTextView mTvValue) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mTvHint = mTvHint;
    this.mTvSaveNew = mTvSaveNew;
    this.mTvSaveOld = mTvSaveOld;
    this.mTvTitle = mTvTitle;
    this.mTvValue = mTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleTestConsequenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleTestConsequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_scale_test_consequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaleTestConsequenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first null lookup wins: if m_tv_hint and m_tv_value are both missing, id is left at
      // m_tv_hint and that name is reported.
      id = R.id.m_iv_back;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.m_tv_hint;
      AppCompatTextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.m_tv_save_new;
      AppCompatTextView mTvSaveNew = ViewBindings.findChildViewById(rootView, id);
      if (mTvSaveNew == null) {
        break missingId;
      }

      id = R.id.m_tv_save_old;
      AppCompatTextView mTvSaveOld = ViewBindings.findChildViewById(rootView, id);
      if (mTvSaveOld == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.m_tv_value;
      AppCompatTextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityScaleTestConsequenceBinding((ConstraintLayout) rootView, mIvBack, mTvHint,
          mTvSaveNew, mTvSaveOld, mTvTitle, mTvValue);
    }
    // getResourceName turns the id into the package:type/entry form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
