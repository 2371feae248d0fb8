/*
 * Binds the fragment_my_doing layout: a ConstraintLayout root with a content area, a RecyclerView,
 * an empty-state image and text, and a SmartRefreshLayout. The inflate overloads create the root
 * and pass it to bind. bind looks up the five ids in the order doing_cl, doing_rv, no_data_iv,
 * no_data_tv, refreshLayout. It throws on the first one absent, so a binding exists only when all
 * five views were found.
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
public final class FragmentMyDoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout doingCl;

  @NonNull
  public final RecyclerView doingRv;

  /**
   * The empty-state image and text are held as two separate views here, not through a
   * NoDataBinding.
   */
  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMyDoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout doingCl, @NonNull RecyclerView doingRv,
      @NonNull ImageView noDataIv, @NonNull TextView noDataTv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.doingCl = doingCl;
    this.doingRv = doingRv;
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
  public static FragmentMyDoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back even when a parent is given. A parent
    // supplies layout params, and attachToParent true requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_my_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of fragment_my_doing; only views below it are
   * searched.
   */
  @NonNull
  public static FragmentMyDoingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.doing_cl;
      // Returns null when no descendant has the id. A descendant of a type other than
      // ConstraintLayout makes this assignment throw ClassCastException instead.
      ConstraintLayout doingCl = ViewBindings.findChildViewById(rootView, id);
      if (doingCl == null) {
        break missingId;
      }

      id = R.id.doing_rv;
      RecyclerView doingRv = ViewBindings.findChildViewById(rootView, id);
      if (doingRv == null) {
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

      // The refreshLayout id uses camel case, unlike the other ids in this layout; the lookup must
      // use exactly that resource name.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentMyDoingBinding((ConstraintLayout) rootView, doingCl, doingRv, noDataIv,
          noDataTv, refreshLayout);
    }
    // For example, with doing_cl and doing_rv present but no_data_iv missing, id is no_data_iv,
    // and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
