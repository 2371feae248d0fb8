/*
 * Holds typed references to the views of the fragment_course layout, so callers need no
 * findViewById lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up six child views by id and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. When every lookup succeeds, it wraps the root and
 * the six views in a new instance. The references are fixed at construction, so one instance
 * always belongs to one view tree; binding another root gives a separate instance.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 课程
 */
@SuppressWarnings("all")
public final class FragmentCourseBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot; bind casts the root
     * to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public view field here, this is final and set once by the constructor, which bind
     * reaches only after all lookups succeeded, so it is never null.
     */
    @NonNull
    public final ConstraintLayout courseCl;

    @NonNull
    public final LinearLayout courseLl;

    @NonNull
    public final BannerViewPager homeCourseBanner;

    @NonNull
    public final SwipeRecyclerView homeCourseRecommendRv;

    @NonNull
    public final SwipeRecyclerView homeCourseRv;

    @NonNull
    public final TextView homeCourseTv;

    /**
     * Private, so instances come only through bind, which has already checked every argument for
     * null.
     */
    private FragmentCourseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout courseCl, @NonNull LinearLayout courseLl,
            @NonNull BannerViewPager homeCourseBanner,
            @NonNull SwipeRecyclerView homeCourseRecommendRv,
            @NonNull SwipeRecyclerView homeCourseRv, @NonNull TextView homeCourseTv) {
        this.rootView = rootView;
        this.courseCl = courseCl;
        this.courseLl = courseLl;
        this.homeCourseBanner = homeCourseBanner;
        this.homeCourseRecommendRv = homeCourseRecommendRv;
        this.homeCourseRv = homeCourseRv;
        this.homeCourseTv = homeCourseTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching; without a parent, the layout_ attributes on the root
        // element get no container to build layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout parameters
        // and inflate returns the new root rather than the parent; attaching happens separately
        // below so bind still receives the root.
        View root = inflater.inflate(R.layout.fragment_course, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; id always
        // holds the id of the lookup that failed.
        missingId: {
            id = R.id.course_cl;
            ConstraintLayout courseCl = ViewBindings.findChildViewById(rootView, id);
            if (courseCl == null) {
                break missingId;
            }

            id = R.id.course_ll;
            LinearLayout courseLl = ViewBindings.findChildViewById(rootView, id);
            if (courseLl == null) {
                break missingId;
            }

            id = R.id.home_course_banner;
            BannerViewPager homeCourseBanner = ViewBindings.findChildViewById(rootView, id);
            if (homeCourseBanner == null) {
                break missingId;
            }

            id = R.id.home_course_recommend_rv;
            SwipeRecyclerView homeCourseRecommendRv = ViewBindings.findChildViewById(rootView, id);
            if (homeCourseRecommendRv == null) {
                break missingId;
            }

            id = R.id.home_course_rv;
            SwipeRecyclerView homeCourseRv = ViewBindings.findChildViewById(rootView, id);
            if (homeCourseRv == null) {
                break missingId;
            }

            id = R.id.home_course_tv;
            TextView homeCourseTv = ViewBindings.findChildViewById(rootView, id);
            if (homeCourseTv == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view; the cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new FragmentCourseBinding((ConstraintLayout) rootView, courseCl, courseLl,
                    homeCourseBanner, homeCourseRecommendRv, homeCourseRv, homeCourseTv);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so if
        // home_course_tv is absent the message ends in id/home_course_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
