/*
 * Gives typed references to the five child views of the fragment_rank layout, each found by id
 * under a ConstraintLayout root. Callers get a binding from either inflate overload, which
 * inflates detached, optionally adds the root to a parent and then calls bind. They can also pass
 * an existing root to bind directly. bind checks the five ids in a fixed order and stops at the
 * first one that is missing.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final ConstraintLayout rankCl1;

  @NonNull
  public final RecyclerView rankRv;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang.smart.refresh library rather than as
   * a generic view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Reached only from bind, once all five children have been found non-null.
   */
  private FragmentRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView noDataIv,
      @NonNull TextView noDataTv, @NonNull ConstraintLayout rankCl1, @NonNull RecyclerView rankRv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
    this.rankCl1 = rankCl1;
    this.rankRv = rankRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params and never attaches. Passing
    // attachToParent true with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookup order decides which id is reported. If both rank_rv and refreshLayout are absent, the
    // block breaks at rank_rv first, so refreshLayout is never checked and rank_rv is named.
    missingId: {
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

      id = R.id.rank_cl1;
      ConstraintLayout rankCl1 = ViewBindings.findChildViewById(rootView, id);
      if (rankCl1 == null) {
        break missingId;
      }

      id = R.id.rank_rv;
      RecyclerView rankRv = ViewBindings.findChildViewById(rootView, id);
      if (rankRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when all five
      // children were found.
      return new FragmentRankBinding((ConstraintLayout) rootView, noDataIv, noDataTv, rankCl1,
          rankRv, refreshLayout);
    }
    // Converts the saved id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
