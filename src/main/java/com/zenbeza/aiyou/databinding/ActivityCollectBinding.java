/*
 * Binds the collect screen: an included title bar, a tab strip and a ViewPager. inflate builds the
 * layout and passes its root to bind, which checks the three IDs in order and throws a
 * NullPointerException naming the first one absent. The title bar is wrapped in its own
 * LayoutTitleBinding.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included title view, created in bind.
   */
  @NonNull
  public final LayoutTitleBinding mIcTitle;

  @NonNull
  public final TabLayout myCollectTab;

  @NonNull
  public final ViewPager myCollectVp;

  private ActivityCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull TabLayout myCollectTab,
      @NonNull ViewPager myCollectVp) {
    this.rootView = rootView;
    this.mIcTitle = mIcTitle;
    this.myCollectTab = myCollectTab;
    this.myCollectVp = myCollectVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // Created right after the null check and before the tab lookup, so a missing title is
      // reported before any other view.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.my_collect_tab;
      // This binding does not connect the tab strip to the pager; it only finds them.
      TabLayout myCollectTab = ViewBindings.findChildViewById(rootView, id);
      if (myCollectTab == null) {
        break missingId;
      }

      id = R.id.my_collect_vp;
      ViewPager myCollectVp = ViewBindings.findChildViewById(rootView, id);
      if (myCollectVp == null) {
        break missingId;
      }

      return new ActivityCollectBinding((ConstraintLayout) rootView, binding_mIcTitle, myCollectTab,
          myCollectVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id naming the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
