/*
 * Holds typed references to the views of the fragment_new_course layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up fourteen child views by id and uses the root itself as the fifteenth reference. It throws a
 * NullPointerException naming the first id it cannot find. Once built, every reference is final
 * and non-null, and getRoot returns the root CoordinatorLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentNewCourseBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and handed out through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout courseAl;

  @NonNull
  public final CollapsingToolbarLayout courseCl;

  @NonNull
  public final ConstraintLayout courseCl1;

  @NonNull
  public final ConstraintLayout courseCl2;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot refer
   * to the same object.
   */
  @NonNull
  public final CoordinatorLayout courseClall;

  @NonNull
  public final ImageView courseIv;

  @NonNull
  public final ImageView courseIv1;

  @NonNull
  public final ImageView courseLogoIv;

  @NonNull
  public final RecyclerView courseRv;

  @NonNull
  public final ImageView courseSeachIv;

  @NonNull
  public final TabLayout courseTab;

  @NonNull
  public final ViewPager courseVp;

  /**
   * Typed as the BannerViewPager class from the com.zhpan.bannerview library rather than as a
   * plain View.
   */
  @NonNull
  public final BannerViewPager homeCourseBanner;

  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields can hold null.
   */
  private FragmentNewCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout courseAl, @NonNull CollapsingToolbarLayout courseCl,
      @NonNull ConstraintLayout courseCl1, @NonNull ConstraintLayout courseCl2,
      @NonNull CoordinatorLayout courseClall, @NonNull ImageView courseIv,
      @NonNull ImageView courseIv1, @NonNull ImageView courseLogoIv, @NonNull RecyclerView courseRv,
      @NonNull ImageView courseSeachIv, @NonNull TabLayout courseTab, @NonNull ViewPager courseVp,
      @NonNull BannerViewPager homeCourseBanner, @NonNull ImageView noDataIv,
      @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.courseAl = courseAl;
    this.courseCl = courseCl;
    this.courseCl1 = courseCl1;
    this.courseCl2 = courseCl2;
    this.courseClall = courseClall;
    this.courseIv = courseIv;
    this.courseIv1 = courseIv1;
    this.courseLogoIv = courseLogoIv;
    this.courseRv = courseRv;
    this.courseSeachIv = courseSeachIv;
    this.courseTab = courseTab;
    this.courseVp = courseVp;
    this.homeCourseBanner = homeCourseBanner;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The inflater
    // never attaches the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_new_course, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned views are already in the parent's hierarchy
    // when the caller gets them.
    return bind(root);
  }

  @NonNull
  public static FragmentNewCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the last id tried. For example, if course_al and course_cl are found but
    // course_cl1 is not, the message names course_cl1.
    missingId: {
      id = R.id.course_al;
      AppBarLayout courseAl = ViewBindings.findChildViewById(rootView, id);
      if (courseAl == null) {
        break missingId;
      }

      id = R.id.course_cl;
      CollapsingToolbarLayout courseCl = ViewBindings.findChildViewById(rootView, id);
      if (courseCl == null) {
        break missingId;
      }

      id = R.id.course_cl1;
      ConstraintLayout courseCl1 = ViewBindings.findChildViewById(rootView, id);
      if (courseCl1 == null) {
        break missingId;
      }

      id = R.id.course_cl2;
      ConstraintLayout courseCl2 = ViewBindings.findChildViewById(rootView, id);
      if (courseCl2 == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If the root is not a CoordinatorLayout, this
      // throws ClassCastException instead of the missing-view error, and only after the four
      // lookups above succeed.
      CoordinatorLayout courseClall = (CoordinatorLayout) rootView;

      id = R.id.course_iv;
      ImageView courseIv = ViewBindings.findChildViewById(rootView, id);
      if (courseIv == null) {
        break missingId;
      }

      id = R.id.course_iv1;
      ImageView courseIv1 = ViewBindings.findChildViewById(rootView, id);
      if (courseIv1 == null) {
        break missingId;
      }

      id = R.id.course_logo_iv;
      ImageView courseLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (courseLogoIv == null) {
        break missingId;
      }

      id = R.id.course_rv;
      RecyclerView courseRv = ViewBindings.findChildViewById(rootView, id);
      if (courseRv == null) {
        break missingId;
      }

      id = R.id.course_seach_iv;
      ImageView courseSeachIv = ViewBindings.findChildViewById(rootView, id);
      if (courseSeachIv == null) {
        break missingId;
      }

      id = R.id.course_tab;
      TabLayout courseTab = ViewBindings.findChildViewById(rootView, id);
      if (courseTab == null) {
        break missingId;
      }

      id = R.id.course_vp;
      ViewPager courseVp = ViewBindings.findChildViewById(rootView, id);
      if (courseVp == null) {
        break missingId;
      }

      id = R.id.home_course_banner;
      BannerViewPager homeCourseBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeCourseBanner == null) {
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

      // This cast repeats the one above, so the binding's root and courseClall are the same
      // object.
      return new FragmentNewCourseBinding((CoordinatorLayout) rootView, courseAl, courseCl,
          courseCl1, courseCl2, courseClall, courseIv, courseIv1, courseLogoIv, courseRv,
          courseSeachIv, courseTab, courseVp, homeCourseBanner, noDataIv, noDataTv);
    }
    // getResourceName turns the integer id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
