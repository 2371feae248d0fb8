/*
 * Binds the fragment_good_things layout, a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout, several LinearLayouts and ImageViews, and an included section exposed as a
 * NoDataBinding. inflate creates the tree and calls bind, which finds all eleven required children
 * by id, wraps the included one in its own binding, and passes everything to the private
 * constructor. A missing id ends in a NullPointerException that names it, so a returned binding
 * has every field set.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file R.layout.fragment_good_things.
 */
public final class FragmentGoodThingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View; callers reach the views inside the included section
   * through its fields.
   */
  @NonNull
  public final NoDataBinding footprintNoData;

  @NonNull
  public final ImageView goodDhlIv;

  @NonNull
  public final LinearLayout goodDhlLl;

  @NonNull
  public final ImageView goodJfIv;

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

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentGoodThingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataBinding footprintNoData, @NonNull ImageView goodDhlIv,
      @NonNull LinearLayout goodDhlLl, @NonNull ImageView goodJfIv,
      @NonNull LinearLayout goodJfLl, @NonNull LinearLayout goodLl, @NonNull RecyclerView goodRv,
      @NonNull LinearLayout goodSsLl, @NonNull LinearLayout goodSxLl,
      @NonNull LinearLayout goodZhLl, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footprintNoData = footprintNoData;
    this.goodDhlIv = goodDhlIv;
    this.goodDhlLl = goodDhlLl;
    this.goodJfIv = goodJfIv;
    this.goodJfLl = goodJfLl;
    this.goodLl = goodLl;
    this.goodRv = goodRv;
    this.goodSsLl = goodSsLl;
    this.goodSxLl = goodSxLl;
    this.goodZhLl = goodZhLl;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodThingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the returned root detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodThingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the layout's own ConstraintLayout; attaching, if
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_good_things, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodThingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.footprint_no_data;
      // Fetched as a plain View because its children are typed separately through
      // NoDataBinding.bind on the next line.
      View footprintNoData = ViewBindings.findChildViewById(rootView, id);
      if (footprintNoData == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws comes ahead of the checks
      // for later ids.
      NoDataBinding binding_footprintNoData = NoDataBinding.bind(footprintNoData);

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

      id = R.id.good_jf_iv;
      ImageView goodJfIv = ViewBindings.findChildViewById(rootView, id);
      if (goodJfIv == null) {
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

      // FragmentGripBinding looks up the same id name, but each search is confined to its own
      // rootView's descendants, so the two never find each other's view.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind on a tree with a different root type throws
      // ClassCastException even when every id is present.
      return new FragmentGoodThingsBinding((ConstraintLayout) rootView, binding_footprintNoData,
          goodDhlIv, goodDhlLl, goodJfIv, goodJfLl, goodLl, goodRv, goodSsLl, goodSxLl, goodZhLl,
          refreshLayout);
    }
    // Converts the id left by the failed lookup into its full resource name for the message, for
    // example one ending in id/good_rv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
