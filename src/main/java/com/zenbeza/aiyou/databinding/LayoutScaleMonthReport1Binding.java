/*
 * Binds the layout inflated from layout_scale_month_report_1 to nine typed fields under a
 * ConstraintLayout root: four AppCompatImageViews, four AppCompatTextViews and one
 * MyNoPaddingTextView. Both inflate overloads create the tree and call bind, which looks up each
 * id in a fixed order and builds the object only once all nine are found. A successful instance
 * therefore always holds non-null references, and its fields never change after construction.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.MyNoPaddingTextView;

public final class LayoutScaleMonthReport1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIcCircle1;

  @NonNull
  public final AppCompatImageView mIcCircle3;

  @NonNull
  public final AppCompatImageView mIv1;

  @NonNull
  public final AppCompatImageView mIvTopBg;

  @NonNull
  public final AppCompatTextView mTv1;

  @NonNull
  public final AppCompatTextView mTvHint1;

  @NonNull
  public final AppCompatTextView mTvHint2;

  @NonNull
  public final AppCompatTextView mTvHint3;

  /**
   * Typed as MyNoPaddingTextView, so the view under m_tv_num must be that class or a subclass; a
   * different view class there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MyNoPaddingTextView mTvNum;

  /**
   * Private; bind is the only caller, passing the nine views in the same order as the fields.
   */
  private LayoutScaleMonthReport1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIcCircle1, @NonNull AppCompatImageView mIcCircle3,
      @NonNull AppCompatImageView mIv1, @NonNull AppCompatImageView mIvTopBg,
      @NonNull AppCompatTextView mTv1, @NonNull AppCompatTextView mTvHint1,
      @NonNull AppCompatTextView mTvHint2, @NonNull AppCompatTextView mTvHint3,
      @NonNull MyNoPaddingTextView mTvNum) {
    this.rootView = rootView;
    this.mIcCircle1 = mIcCircle1;
    this.mIcCircle3 = mIcCircle3;
    this.mIv1 = mIv1;
    this.mIvTopBg = mIvTopBg;
    this.mTv1 = mTv1;
    this.mTvHint1 = mTvHint1;
    this.mTvHint2 = mTvHint2;
    this.mTvHint3 = mTvHint3;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScaleMonthReport1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only informs the root's layout params during inflation. The root is
   * added by addView afterwards, and only when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutScaleMonthReport1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_scale_month_report_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScaleMonthReport1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order runs m_ic_circle_1, m_ic_circle_3, m_iv_1, m_iv_top_bg, m_tv_1, m_tv_hint_1 to
    // m_tv_hint_3, then m_tv_num. If m_tv_hint_2 is absent, the first six lookups succeed, id is
    // left at R.id.m_tv_hint_2 when the break runs, and m_tv_hint_3 and m_tv_num are never
    // checked.
    missingId: {
      id = R.id.m_ic_circle_1;
      AppCompatImageView mIcCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (mIcCircle1 == null) {
        break missingId;
      }

      id = R.id.m_ic_circle_3;
      AppCompatImageView mIcCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (mIcCircle3 == null) {
        break missingId;
      }

      id = R.id.m_iv_1;
      AppCompatImageView mIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mIv1 == null) {
        break missingId;
      }

      id = R.id.m_iv_top_bg;
      AppCompatImageView mIvTopBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopBg == null) {
        break missingId;
      }

      id = R.id.m_tv_1;
      AppCompatTextView mTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.m_tv_hint_1;
      AppCompatTextView mTvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint1 == null) {
        break missingId;
      }

      id = R.id.m_tv_hint_2;
      AppCompatTextView mTvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint2 == null) {
        break missingId;
      }

      id = R.id.m_tv_hint_3;
      AppCompatTextView mTvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint3 == null) {
        break missingId;
      }

      id = R.id.m_tv_num;
      MyNoPaddingTextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all nine
      // lookups have passed.
      return new LayoutScaleMonthReport1Binding((ConstraintLayout) rootView, mIcCircle1, mIcCircle3,
          mIv1, mIvTopBg, mTv1, mTvHint1, mTvHint2, mTvHint3, mTvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
