/*
 * Binds the fragment_my_order layout: a ConstraintLayout root with a content area, an order
 * RecyclerView, an empty-state image and text, and a SmartRefreshLayout. Both inflate overloads
 * produce the root and call bind. bind resolves my_order_cl, my_order_rv, no_data_iv, no_data_tv
 * and refreshLayout in that order. It returns a binding only if every lookup found a view, and
 * otherwise throws naming the first id that did not.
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

@SuppressWarnings("unchecked")
public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from rootView: both are ConstraintLayouts, but this one is the child found under
   * my_order_cl, not the top view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout myOrderCl;

  @NonNull
  public final RecyclerView myOrderRv;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; its argument order mirrors the lookup order in bind, which has already rejected nulls
   * for each one.
   */
  private FragmentMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myOrderCl, @NonNull RecyclerView myOrderRv,
      @NonNull ImageView noDataIv, @NonNull TextView noDataTv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.myOrderCl = myOrderCl;
    this.myOrderRv = myOrderRv;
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
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with a non-null parent used only for layout params, and
    // attached afterwards only when asked. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view given must be the layout's ConstraintLayout root; ids are searched among its
   * descendants only.
   */
  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.my_order_cl;
      // A null result means no descendant carries the id. A view of another type under the id
      // throws ClassCastException at this assignment rather than reaching the error below.
      ConstraintLayout myOrderCl = ViewBindings.findChildViewById(rootView, id);
      if (myOrderCl == null) {
        break missingId;
      }

      id = R.id.my_order_rv;
      RecyclerView myOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (myOrderRv == null) {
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

      // Last lookup. The no_data_iv and no_data_tv ids are shared names across several layouts,
      // and each lookup here only searches under this root.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Every lookup succeeded if execution gets here. The cast still throws ClassCastException
      // when rootView is not a ConstraintLayout.
      return new FragmentMyOrderBinding((ConstraintLayout) rootView, myOrderCl, myOrderRv,
          noDataIv, noDataTv, refreshLayout);
    }
    // For example, if only refreshLayout is absent, the first four checks pass, and the message
    // names refreshLayout in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
