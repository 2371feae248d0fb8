/*
 * Provides typed fields for the views of the fragment_course_list layout. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass the root to bind. bind finds five
 * required child views, a list, three views with no_data ids and a refresh layout, and throws a
 * NullPointerException naming the first missing one. Otherwise it returns an instance holding the
 * root and the five views.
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

/**
 * 课程列表fragment
 */
@SuppressWarnings("all")
public final class FragmentCourseListBinding implements ViewBinding {
    /**
     * Private root behind getRoot; bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public view references are final and filled only from successful lookups, so they are
     * non-null for the life of the instance.
     */
    @NonNull
    public final RecyclerView courseListRv;

    @NonNull
    public final ConstraintLayout noData;

    @NonNull
    public final ImageView noDataIv;

    @NonNull
    public final TextView noDataTv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private; bind is the only caller and passes views it has already checked.
     */
    private FragmentCourseListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView courseListRv, @NonNull ConstraintLayout noData,
            @NonNull ImageView noDataIv, @NonNull TextView noDataTv,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.courseListRv = courseListRv;
        this.noData = noData;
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
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps inflate returning the root; the optional addView below then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseListBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and lands on the throw, with id left at the
        // failed lookup.
        missingId: {
            id = R.id.course_list_rv;
            RecyclerView courseListRv = ViewBindings.findChildViewById(rootView, id);
            if (courseListRv == null) {
                break missingId;
            }

            id = R.id.no_data;
            ConstraintLayout noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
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

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // All five lookups succeeded; the root cast fails with ClassCastException if the
            // layout's top element is not a ConstraintLayout.
            return new FragmentCourseListBinding((ConstraintLayout) rootView, courseListRv, noData,
                    noDataIv, noDataTv, refreshLayout);
        }
        // Converts the failed id to its resource name, e.g. one ending in id/course_list_rv, so
        // the exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
