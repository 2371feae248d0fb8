/*
 * Binds the fragment_my_collect layout, whose ConstraintLayout root contains a RecyclerView, an
 * included no-data view and a SmartRefreshLayout. Both inflate overloads produce the root and
 * defer to bind. bind checks the three ids in order, turns the no-data view into a NoDataBinding,
 * and either returns the complete binding or throws with the name of the first id it could not
 * find.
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
public final class FragmentMyCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myCollectRv;

  /**
   * Stored as a NoDataBinding built from the view under no_data, so callers reach that section's
   * views through it rather than through a raw View.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMyCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myCollectRv, @NonNull NoDataBinding noData,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.myCollectRv = myCollectRv;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. The root is added to it separately, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.my_collect_rv;
      RecyclerView myCollectRv = ViewBindings.findChildViewById(rootView, id);
      if (myCollectRv == null) {
        break missingId;
      }

      id = R.id.no_data;
      // Kept as View here; its type is only narrowed inside NoDataBinding.bind.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Placed after the null check so a missing no_data id ends in the error below instead of
      // reaching NoDataBinding.bind.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind received some other kind of
      // root view.
      return new FragmentMyCollectBinding((ConstraintLayout) rootView, myCollectRv, binding_noData,
          refreshLayout);
    }
    // For example, if my_collect_rv itself is absent, the first check breaks immediately, and the
    // message names my_collect_rv without the later ids being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
