/*
 * Wraps the item_body_fat_scale layout in a holder with an AppCompatImageView and four TextViews
 * under a ConstraintLayout root. inflate creates the tree and always hands it to bind. bind looks
 * up the five children by ID in a fixed order and returns a holder only when all of them exist.
 * The fields are final, so a holder stays tied to the one tree it was built from.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ItemBodyFatScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so the m_iv_left view in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatImageView mIvLeft;

  @NonNull
  public final TextView mTvJudge;

  @NonNull
  public final TextView mTvLabel;

  @NonNull
  public final TextView mTvUnit;

  @NonNull
  public final TextView mTvValue;

  private ItemBodyFatScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvLeft, @NonNull TextView mTvJudge, @NonNull TextView mTvLabel,
      @NonNull TextView mTvUnit, @NonNull TextView mTvValue) {
    this.rootView = rootView;
    this.mIvLeft = mIvLeft;
    this.mTvJudge = mTvJudge;
    this.mTvLabel = mTvLabel;
    this.mTvUnit = mTvUnit;
    this.mTvValue = mTvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body_fat_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyFatScaleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id on the missing view; if m_tv_label is absent,
    // m_iv_left and m_tv_judge are already found and m_tv_unit and m_tv_value are skipped.
    missingId: {
      id = R.id.m_iv_left;
      // findChildViewById returns a generic type, so a view with this ID that is not an
      // AppCompatImageView causes ClassCastException at this assignment instead of a null result.
      AppCompatImageView mIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeft == null) {
        break missingId;
      }

      id = R.id.m_tv_judge;
      TextView mTvJudge = ViewBindings.findChildViewById(rootView, id);
      if (mTvJudge == null) {
        break missingId;
      }

      id = R.id.m_tv_label;
      TextView mTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvLabel == null) {
        break missingId;
      }

      id = R.id.m_tv_unit;
      TextView mTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnit == null) {
        break missingId;
      }

      id = R.id.m_tv_value;
      TextView mTvValue = ViewBindings.findChildViewById(rootView, id);
      if (mTvValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBodyFatScaleBinding((ConstraintLayout) rootView, mIvLeft, mTvJudge, mTvLabel,
          mTvUnit, mTvValue);
    }
    // The message names the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
