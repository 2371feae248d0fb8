/*
 * Binds the fragment_my_collect2 layout: a ConstraintLayout root holding a RecyclerView, a
 * SmartRefreshLayout and an included no-data view. The inflate overloads build the tree and hand
 * it to bind. bind finds each of the three required ids in order, wraps the no-data view in its
 * own NoDataBinding, and throws naming the first id not found.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public final class FragmentMyCollect2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myCollectRv2;

  /**
   * A nested binding, not a View: bind passes the view found under no_data to NoDataBinding.bind
   * and stores the result.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMyCollect2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myCollectRv2, @NonNull NoDataBinding noData,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.myCollectRv2 = myCollectRv2;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root and a non-null parent only
    // supplies layout params. Passing attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_my_collect2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollect2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.my_collect_rv2;
      RecyclerView myCollectRv2 = ViewBindings.findChildViewById(rootView, id);
      if (myCollectRv2 == null) {
        break missingId;
      }

      id = R.id.no_data;
      // Looked up as a plain View, because only NoDataBinding needs its concrete structure.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Runs only after the null check, so NoDataBinding.bind is never handed a null view.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // lookups have passed.
      return new FragmentMyCollect2Binding((ConstraintLayout) rootView, myCollectRv2,
          binding_noData, refreshLayout);
    }
    // id holds the first failed lookup. For example, it is refreshLayout when the list and no-data
    // views exist but the refresh layout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
