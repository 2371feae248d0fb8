/*
 * Binds R.layout.course_horizontal_item, a ConstraintLayout root holding a nested
 * ConstraintLayout, an image, a title text and a RecyclerView. inflate builds the tree and passes
 * it to bind. bind resolves the four children by id in field order and stops at the first absent
 * one with an exception naming it. Otherwise it calls the private constructor.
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

public final class CourseHorizontalItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Obtained by id lookup rather than by casting the root. A layout without a course_cl element
     * therefore fails bind, even though the root is itself a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout courseCl;

    @NonNull
    public final ImageView courseIv;

    @NonNull
    public final TextView courseTitleTv;

    /**
     * This class sets no adapter or layout manager on the RecyclerView, so configuring it is left
     * to the code using the binding.
     */
    @NonNull
    public final RecyclerView horizontalRv;

    private CourseHorizontalItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout courseCl, @NonNull ImageView courseIv,
            @NonNull TextView courseTitleTv, @NonNull RecyclerView horizontalRv) {
        this.rootView = rootView;
        this.courseCl = courseCl;
        this.courseIv = courseIv;
        this.courseTitleTv = courseTitleTv;
        this.horizontalRv = horizontalRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_horizontal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHorizontalItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.course_cl;
            ConstraintLayout courseCl = ViewBindings.findChildViewById(rootView, id);
            if (courseCl == null) {
                break missingId;
            }

            id = R.id.course_iv;
            ImageView courseIv = ViewBindings.findChildViewById(rootView, id);
            if (courseIv == null) {
                break missingId;
            }

            id = R.id.course_title_tv;
            TextView courseTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (courseTitleTv == null) {
                break missingId;
            }

            id = R.id.horizontal_rv;
            RecyclerView horizontalRv = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRv == null) {
                break missingId;
            }

            // The root cast happens last, so missing children are reported before a wrong root
            // class would be.
            return new CourseHorizontalItemBinding((ConstraintLayout) rootView, courseCl, courseIv,
                    courseTitleTv, horizontalRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
