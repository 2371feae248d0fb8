/*
 * Gives typed access to the seventeen child views of the all-course layout, among them a banner
 * pager, two recycler views and a no-data image and text pair. The inflate overloads create the
 * layout and forward its root to bind. bind resolves each child by id in declaration order and
 * passes them all to the private constructor, so an instance exists only when every view was
 * found. The root must be a ConstraintLayout, and a missing child aborts binding with an exception
 * naming the absent id.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RImageView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityAllCourseBinding implements ViewBinding {
  /**
   * Outermost view of the layout: the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager allCourseBanner;

  @NonNull
  public final RImageView allCourseFmIv;

  @NonNull
  public final ImageView allCourseIv;

  @NonNull
  public final ImageView allCourseIv1;

  @NonNull
  public final ImageView allCourseIv2;

  @NonNull
  public final ImageView allCourseIv3;

  @NonNull
  public final ImageView allCourseIv4;

  @NonNull
  public final LinearLayout allCourseLl;

  @NonNull
  public final LinearLayout allCourseLl1;

  @NonNull
  public final LinearLayout allCourseLl2;

  @NonNull
  public final LinearLayout allCourseLl4;

  @NonNull
  public final ImageView allCourseSeach;

  @NonNull
  public final ConstraintLayout courseCl1;

  @NonNull
  public final RecyclerView courseLeftRv;

  @NonNull
  public final RecyclerView courseRightRv;

  /**
   * The no-data pair shares its ids with the badge layout's pair. findChildViewById searches only
   * this root's tree, so the ids do not clash.
   */
  @NonNull
  public final ImageView noDataIv;

  @NonNull
  public final TextView noDataTv;

  /**
   * Private: only bind calls it, after every argument has been checked for null.
   */
  private ActivityAllCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager allCourseBanner, @NonNull RImageView allCourseFmIv,
      @NonNull ImageView allCourseIv, @NonNull ImageView allCourseIv1,
      @NonNull ImageView allCourseIv2, @NonNull ImageView allCourseIv3,
      @NonNull ImageView allCourseIv4, @NonNull LinearLayout allCourseLl,
      @NonNull LinearLayout allCourseLl1, @NonNull LinearLayout allCourseLl2,
      @NonNull LinearLayout allCourseLl4, @NonNull ImageView allCourseSeach,
      @NonNull ConstraintLayout courseCl1, @NonNull RecyclerView courseLeftRv,
      @NonNull RecyclerView courseRightRv, @NonNull ImageView noDataIv,
      @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.allCourseBanner = allCourseBanner;
    this.allCourseFmIv = allCourseFmIv;
    this.allCourseIv = allCourseIv;
    this.allCourseIv1 = allCourseIv1;
    this.allCourseIv2 = allCourseIv2;
    this.allCourseIv3 = allCourseIv3;
    this.allCourseIv4 = allCourseIv4;
    this.allCourseLl = allCourseLl;
    this.allCourseLl1 = allCourseLl1;
    this.allCourseLl2 = allCourseLl2;
    this.allCourseLl4 = allCourseLl4;
    this.allCourseSeach = allCourseSeach;
    this.courseCl1 = courseCl1;
    this.courseLeftRv = courseLeftRv;
    this.courseRightRv = courseRightRv;
    this.noDataIv = noDataIv;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's own layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching is requested. That way the returned view is
    // always the layout root rather than the parent, which is what bind needs, and attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.activity_all_course, parent, false);
    // attachToParent true needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: a break jumps past the return to the error path, with id still naming the
    // lookup that failed. Lookups run in declaration order, so only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.all_course_banner;
      // findChildViewById is generic, so the cast to BannerViewPager happens at this assignment. A
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check, and the same holds for the RImageView lookup below.
      BannerViewPager allCourseBanner = ViewBindings.findChildViewById(rootView, id);
      if (allCourseBanner == null) {
        break missingId;
      }

      id = R.id.all_course_fm_iv;
      RImageView allCourseFmIv = ViewBindings.findChildViewById(rootView, id);
      if (allCourseFmIv == null) {
        break missingId;
      }

      id = R.id.all_course_iv;
      ImageView allCourseIv = ViewBindings.findChildViewById(rootView, id);
      if (allCourseIv == null) {
        break missingId;
      }

      id = R.id.all_course_iv1;
      ImageView allCourseIv1 = ViewBindings.findChildViewById(rootView, id);
      if (allCourseIv1 == null) {
        break missingId;
      }

      id = R.id.all_course_iv2;
      ImageView allCourseIv2 = ViewBindings.findChildViewById(rootView, id);
      if (allCourseIv2 == null) {
        break missingId;
      }

      id = R.id.all_course_iv3;
      ImageView allCourseIv3 = ViewBindings.findChildViewById(rootView, id);
      if (allCourseIv3 == null) {
        break missingId;
      }

      id = R.id.all_course_iv4;
      ImageView allCourseIv4 = ViewBindings.findChildViewById(rootView, id);
      if (allCourseIv4 == null) {
        break missingId;
      }

      id = R.id.all_course_ll;
      LinearLayout allCourseLl = ViewBindings.findChildViewById(rootView, id);
      if (allCourseLl == null) {
        break missingId;
      }

      id = R.id.all_course_ll1;
      LinearLayout allCourseLl1 = ViewBindings.findChildViewById(rootView, id);
      if (allCourseLl1 == null) {
        break missingId;
      }

      id = R.id.all_course_ll2;
      LinearLayout allCourseLl2 = ViewBindings.findChildViewById(rootView, id);
      if (allCourseLl2 == null) {
        break missingId;
      }

      id = R.id.all_course_ll4;
      LinearLayout allCourseLl4 = ViewBindings.findChildViewById(rootView, id);
      if (allCourseLl4 == null) {
        break missingId;
      }

      id = R.id.all_course_seach;
      ImageView allCourseSeach = ViewBindings.findChildViewById(rootView, id);
      if (allCourseSeach == null) {
        break missingId;
      }

      id = R.id.course_cl1;
      ConstraintLayout courseCl1 = ViewBindings.findChildViewById(rootView, id);
      if (courseCl1 == null) {
        break missingId;
      }

      id = R.id.course_left_rv;
      RecyclerView courseLeftRv = ViewBindings.findChildViewById(rootView, id);
      if (courseLeftRv == null) {
        break missingId;
      }

      id = R.id.course_right_rv;
      RecyclerView courseRightRv = ViewBindings.findChildViewById(rootView, id);
      if (courseRightRv == null) {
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

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityAllCourseBinding((ConstraintLayout) rootView, allCourseBanner,
          allCourseFmIv, allCourseIv, allCourseIv1, allCourseIv2, allCourseIv3, allCourseIv4,
          allCourseLl, allCourseLl1, allCourseLl2, allCourseLl4, allCourseSeach, courseCl1,
          courseLeftRv, courseRightRv, noDataIv, noDataTv);
    }
    // getResourceName turns the failing int id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
