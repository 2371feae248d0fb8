/*
 * Binds the views of the activity_integral_screening layout to typed fields, among them a
 * RecyclerView, a SmartRefreshLayout and a nested LayoutTitleBinding. Both inflate overloads lead
 * into bind. bind fetches each of thirteen ids in order, wraps the included title view in its own
 * binding, and hands everything to the private constructor. Any id not found stops bind with an
 * exception naming that id, so a constructed binding never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralScreeningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goodDhlIv;

  @NonNull
  public final LinearLayout goodDhlLl;

  @NonNull
  public final LinearLayout goodJfLl;

  @NonNull
  public final LinearLayout goodLl;

  @NonNull
  public final RecyclerView goodRv;

  @NonNull
  public final LinearLayout goodSsLl;

  @NonNull
  public final LinearLayout goodSxLl;

  @NonNull
  public final LinearLayout goodZhLl;

  /**
   * Holds a nested binding built from the view found under m_ic_title, not that view itself.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final ConstraintLayout noDataCl;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reached only from bind, once every lookup has produced a view and the title binding has been
   * built.
   */
  private ActivityIntegralScreeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goodDhlIv, @NonNull LinearLayout goodDhlLl, @NonNull LinearLayout goodJfLl,
      @NonNull LinearLayout goodLl, @NonNull RecyclerView goodRv, @NonNull LinearLayout goodSsLl,
      @NonNull LinearLayout goodSxLl, @NonNull LinearLayout goodZhLl,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull ConstraintLayout noDataCl,
      @NonNull ImageView noDataIv, @NonNull TextView noDataTv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.goodDhlIv = goodDhlIv;
    this.goodDhlLl = goodDhlLl;
    this.goodJfLl = goodJfLl;
    this.goodLl = goodLl;
    this.goodRv = goodRv;
    this.goodSsLl = goodSsLl;
    this.goodSxLl = goodSxLl;
    this.goodZhLl = goodZhLl;
    this.mIcTitle = mIcTitle;
    this.noDataCl = noDataCl;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityIntegralScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent;
    // the parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_integral_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run top to bottom, so the reported id is the earliest one missing: if good_rv and
   * no_data_tv are both absent, the exception names good_rv.
   */
  @NonNull
  public static ActivityIntegralScreeningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.good_dhl_iv;
      ImageView goodDhlIv = ViewBindings.findChildViewById(rootView, id);
      if (goodDhlIv == null) {
        break missingId;
      }

      id = R.id.good_dhl_ll;
      LinearLayout goodDhlLl = ViewBindings.findChildViewById(rootView, id);
      if (goodDhlLl == null) {
        break missingId;
      }

      id = R.id.good_jf_ll;
      LinearLayout goodJfLl = ViewBindings.findChildViewById(rootView, id);
      if (goodJfLl == null) {
        break missingId;
      }

      id = R.id.good_ll;
      LinearLayout goodLl = ViewBindings.findChildViewById(rootView, id);
      if (goodLl == null) {
        break missingId;
      }

      id = R.id.good_rv;
      RecyclerView goodRv = ViewBindings.findChildViewById(rootView, id);
      if (goodRv == null) {
        break missingId;
      }

      id = R.id.good_ss_ll;
      LinearLayout goodSsLl = ViewBindings.findChildViewById(rootView, id);
      if (goodSsLl == null) {
        break missingId;
      }

      id = R.id.good_sx_ll;
      LinearLayout goodSxLl = ViewBindings.findChildViewById(rootView, id);
      if (goodSxLl == null) {
        break missingId;
      }

      id = R.id.good_zh_ll;
      LinearLayout goodZhLl = ViewBindings.findChildViewById(rootView, id);
      if (goodZhLl == null) {
        break missingId;
      }

      id = R.id.m_ic_title;
      // Looked up as a plain View because the included layout is bound by its own binding class in
      // the next step.
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // Runs mid-sequence, before no_data_cl and the later ids are checked, and its result
      // replaces the raw view in the constructor call.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.no_data_cl;
      ConstraintLayout noDataCl = ViewBindings.findChildViewById(rootView, id);
      if (noDataCl == null) {
        break missingId;
      }

      id = R.id.no_data_iv;
      ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
      if (noDataIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The layout must declare this exact SmartRefreshLayout class under this id, or the
      // assignment fails with ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind succeeds only for trees whose top view is
      // that class.
      return new ActivityIntegralScreeningBinding((ConstraintLayout) rootView, goodDhlIv,
          goodDhlLl, goodJfLl, goodLl, goodRv, goodSsLl, goodSxLl, goodZhLl, binding_mIcTitle,
          noDataCl, noDataIv, noDataTv, refreshLayout);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.zenbeza.aiyou:id/no_data_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here is what keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
