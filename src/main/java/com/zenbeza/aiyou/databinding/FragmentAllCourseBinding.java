/*
 * Binds fragment_all_course, a ConstraintLayout holding a RecyclerView, a SmartRefreshLayout and
 * an included no_data layout, into a holder. bind resolves the three ids in order. It wraps the
 * no_data view in its own NoDataBinding before moving on, and throws naming the first missing id.
 * The inflate methods build the tree and route it through bind.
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

public final class FragmentAllCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allCourseRv;

  /**
   * A nested binding, not a View: it wraps the view with id no_data and exposes that layout's own
   * children through NoDataBinding.
   */
  @NonNull
  public final NoDataBinding noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentAllCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allCourseRv, @NonNull NoDataBinding noData,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.allCourseRv = allCourseRv;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCourseBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.all_course_rv;
      RecyclerView allCourseRv = ViewBindings.findChildViewById(rootView, id);
      if (allCourseRv == null) {
        break missingId;
      }

      id = R.id.no_data;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound by NoDataBinding.bind on the next line.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Runs before refreshLayout is looked up, so the nested bind on the no_data view completes
      // first.
      NoDataBinding binding_noData = NoDataBinding.bind(noData);

      // Last of the three lookups; reaching it means all_course_rv and no_data were both found.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentAllCourseBinding((ConstraintLayout) rootView, allCourseRv,
          binding_noData, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With the refresh layout absent, the message reads "Missing required view with ID:
    // com.zenbeza.aiyou:id/refreshLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
