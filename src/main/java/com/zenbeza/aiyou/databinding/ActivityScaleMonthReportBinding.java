/*
 * Wraps the inflated activity_scale_month_report layout so callers get typed references to its
 * views instead of looking them up by id. Both inflate overloads end in bind. bind searches the
 * tree for every required view in a fixed order, then either builds the binding from all of them
 * or throws on the first one that is absent. Three of the references are nested bindings built
 * from included sub-layouts, so the views inside those are reached through mIc1, mIc2 and mIc3.
 * All fields are final and set once in the private constructor, so a binding never changes after
 * bind returns.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ActivityScaleMonthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutScaleMonthReport1Binding mIc1;

  @NonNull
  public final LayoutScaleMonthReport2Binding mIc2;

  @NonNull
  public final LayoutScaleMonthReport3Binding mIc3;

  @NonNull
  public final AppCompatImageView mIvBack;

  @NonNull
  public final AppCompatImageView mTvLeft;

  @NonNull
  public final AppCompatTextView mTvPage;

  @NonNull
  public final AppCompatImageView mTvRight;

  @NonNull
  public final AppCompatTextView mTvTitle;

  @NonNull
  public final ImageView shareIv;

  private ActivityScaleMonthReportBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutScaleMonthReport1Binding mIc1, @NonNull LayoutScaleMonthReport2Binding mIc2,
      @NonNull LayoutScaleMonthReport3Binding mIc3, @NonNull AppCompatImageView mIvBack,
      @NonNull AppCompatImageView mTvLeft, @NonNull AppCompatTextView mTvPage,
      @NonNull AppCompatImageView mTvRight, @NonNull AppCompatTextView mTvTitle,
      @NonNull ImageView shareIv) {
    this.rootView = rootView;
    this.mIc1 = mIc1;
    this.mIc2 = mIc2;
    this.mIc3 = mIc3;
    this.mIvBack = mIvBack;
    this.mTvLeft = mTvLeft;
    this.mTvPage = mTvPage;
    this.mTvRight = mTvRight;
    this.mTvTitle = mTvTitle;
    this.shareIv = shareIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScaleMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to resolve against, and the
    // view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaleMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the parent only supplies layout params for
    // the root. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scale_month_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScaleMonthReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.m_ic_1;
      View mIc1 = ViewBindings.findChildViewById(rootView, id);
      if (mIc1 == null) {
        break missingId;
      }
      // The included layout gets its own binding, built from the view found under m_ic_1; its
      // inner views are reached through the mIc1 field.
      LayoutScaleMonthReport1Binding binding_mIc1 = LayoutScaleMonthReport1Binding.bind(mIc1);

      id = R.id.m_ic_2;
      View mIc2 = ViewBindings.findChildViewById(rootView, id);
      if (mIc2 == null) {
        break missingId;
      }
      LayoutScaleMonthReport2Binding binding_mIc2 = LayoutScaleMonthReport2Binding.bind(mIc2);

      id = R.id.m_ic_3;
      View mIc3 = ViewBindings.findChildViewById(rootView, id);
      if (mIc3 == null) {
        break missingId;
      }
      LayoutScaleMonthReport3Binding binding_mIc3 = LayoutScaleMonthReport3Binding.bind(mIc3);

      id = R.id.m_iv_back;
      AppCompatImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.m_tv_left;
      AppCompatImageView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.m_tv_page;
      AppCompatTextView mTvPage = ViewBindings.findChildViewById(rootView, id);
      if (mTvPage == null) {
        break missingId;
      }

      id = R.id.m_tv_right;
      AppCompatImageView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.m_tv_title;
      AppCompatTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; the cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityScaleMonthReportBinding((LinearLayout) rootView, binding_mIc1, binding_mIc2,
          binding_mIc3, mIvBack, mTvLeft, mTvPage, mTvRight, mTvTitle, shareIv);
    }
    // id still holds the constant of the lookup that failed, because each step assigns it before
    // searching. getResourceName returns the package:type/entry form, so a missing m_tv_page is
    // reported as <package>:id/m_tv_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
