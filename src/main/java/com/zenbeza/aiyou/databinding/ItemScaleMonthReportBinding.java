/*
 * Gives typed access to the left and right icons and the three text views of the
 * item_scale_month_report layout. inflate builds the tree and passes it to bind. bind looks up the
 * five children in a fixed order, the two images and then the three texts, and builds the binding
 * only when all of them exist. bind also works on a view inflated elsewhere.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * ViewBinding 类，用于访问在 item_scale_month_report.xml 文件中声明的视图。
 */
public final class ItemScaleMonthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mIvLeft;

  @NonNull
  public final AppCompatImageView mIvRight;

  @NonNull
  public final AppCompatTextView mTvLeft;

  @NonNull
  public final AppCompatTextView mTvName;

  @NonNull
  public final AppCompatTextView mTvRight;

  private ItemScaleMonthReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mIvLeft, @NonNull AppCompatImageView mIvRight,
      @NonNull AppCompatTextView mTvLeft, @NonNull AppCompatTextView mTvName,
      @NonNull AppCompatTextView mTvRight) {
    this.rootView = rootView;
    this.mIvLeft = mIvLeft;
    this.mIvRight = mIvRight;
    this.mTvLeft = mTvLeft;
    this.mTvName = mTvName;
    this.mTvRight = mTvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScaleMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScaleMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // it. Attaching then happens by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scale_month_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScaleMonthReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id is reassigned
    // right before each lookup, so at the break it names the view that came back null.
    missingId: {
      id = R.id.m_iv_left;
      AppCompatImageView mIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeft == null) {
        break missingId;
      }

      id = R.id.m_iv_right;
      AppCompatImageView mIvRight = ViewBindings.findChildViewById(rootView, id);
      if (mIvRight == null) {
        break missingId;
      }

      id = R.id.m_tv_left;
      AppCompatTextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      // A layout lacking both m_tv_name and m_tv_right reports only m_tv_name, since the lookups
      // stop at the first miss.
      id = R.id.m_tv_name;
      AppCompatTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.m_tv_right;
      AppCompatTextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this cast throws
      // ClassCastException after all the lookups have succeeded.
      return new ItemScaleMonthReportBinding((LinearLayout) rootView, mIvLeft, mIvRight, mTvLeft,
          mTvName, mTvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
