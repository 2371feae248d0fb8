/*
 * Binds the activity_course layout under a ConstraintLayout root. It exposes the included title as
 * a nested binding, plus a Material TabLayout and a ViewPager. Both inflate overloads end in bind,
 * which checks the three ids in order and throws, naming the first absent one.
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

public final class ActivityCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding mIcTitle;

  /**
   * bind assigns the found view to this type, so a different widget class at my_course_tab fails
   * with ClassCastException. The same applies to my_course_vp.
   */
  @NonNull
  public final TabLayout myCourseTab;

  @NonNull
  public final ViewPager myCourseVp;

  private ActivityCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding mIcTitle, @NonNull TabLayout myCourseTab,
      @NonNull ViewPager myCourseVp) {
    this.rootView = rootView;
    this.mIcTitle = mIcTitle;
    this.myCourseTab = myCourseTab;
    this.myCourseVp = myCourseVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unapplied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.m_ic_title;
      View mIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mIcTitle == null) {
        break missingId;
      }
      // The include is bound immediately, before the tab and pager ids are looked up.
      LayoutTitleBinding binding_mIcTitle = LayoutTitleBinding.bind(mIcTitle);

      id = R.id.my_course_tab;
      TabLayout myCourseTab = ViewBindings.findChildViewById(rootView, id);
      if (myCourseTab == null) {
        break missingId;
      }

      id = R.id.my_course_vp;
      ViewPager myCourseVp = ViewBindings.findChildViewById(rootView, id);
      if (myCourseVp == null) {
        break missingId;
      }

      // The root is cast without a check, so a different root type throws ClassCastException here.
      return new ActivityCourseBinding((ConstraintLayout) rootView, binding_mIcTitle, myCourseTab,
          myCourseVp);
    }
    // Example: if my_course_vp is missing, id still holds it after the first two lookups pass, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
