/*
 * Gives typed access to the views of the fragment_course_comment layout. The inflate overloads
 * inflate that layout and pass the root to bind. bind looks up a list view, a refresh layout and
 * three views with no_data ids. If any lookup fails, bind throws a NullPointerException naming the
 * missing id; otherwise it builds an instance holding all five views plus the root. Because the
 * fields are final, an instance cannot be pointed at another tree.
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
 * 课程评论
 */
@SuppressWarnings("all")
public final class FragmentCourseCommentBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; the top element of the layout must be a ConstraintLayout,
     * or the cast in bind fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public view fields are assigned once in the constructor and, because bind checks each lookup
     * first, never hold null.
     */
    @NonNull
    public final RecyclerView courseCommentRv;

    @NonNull
    public final ConstraintLayout noData;

    @NonNull
    public final ImageView noDataIv;

    @NonNull
    public final TextView noDataTv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only bind calls this, after every lookup has produced a view.
     */
    private FragmentCourseCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView courseCommentRv, @NonNull ConstraintLayout noData,
            @NonNull ImageView noDataIv, @NonNull TextView noDataTv,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.courseCommentRv = courseCommentRv;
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
    public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the root, not the parent, is what bind receives; when
        // attachToParent is true the root is added to parent afterward, which then must not be
        // null.
        View root = inflater.inflate(R.layout.fragment_course_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseCommentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and the first null wins: if both no_data and refreshLayout are
        // missing, the message names no_data because it is checked earlier.
        missingId: {
            id = R.id.course_comment_rv;
            RecyclerView courseCommentRv = ViewBindings.findChildViewById(rootView, id);
            if (courseCommentRv == null) {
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

            // The cast requires the inflated or supplied root to be a ConstraintLayout; any other
            // type throws ClassCastException here.
            return new FragmentCourseCommentBinding((ConstraintLayout) rootView, courseCommentRv,
                    noData, noDataIv, noDataTv, refreshLayout);
        }
        // id still holds the failed lookup's id, and getResourceName makes it readable, for
        // example a name ending in id/refreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
