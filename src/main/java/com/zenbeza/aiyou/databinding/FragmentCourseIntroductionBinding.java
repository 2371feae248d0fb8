/*
 * Binds the fragment_course_introduction layout, whose single checked child is a WebView, to typed
 * fields. The inflate overloads inflate the layout and hand the root to bind, which throws with
 * the view's resource name if the WebView is absent.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * 课程介绍
 */
@SuppressWarnings("all")
public final class FragmentCourseIntroductionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set once by bind after a non-null lookup, so never null.
     */
    @NonNull
    public final WebView courseWb;

    private FragmentCourseIntroductionBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView courseWb) {
        this.rootView = rootView;
        this.courseWb = courseWb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCourseIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the root itself; attaching with a null parent
        // would fail at addView.
        View root = inflater.inflate(R.layout.fragment_course_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCourseIntroductionBinding bind(@NonNull View rootView) {
        // With only one required view, a plain if replaces the labeled-block pattern used for
        // several lookups.
        int id = R.id.course_wb;
        WebView courseWb = ViewBindings.findChildViewById(rootView, id);
        if (courseWb == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView must be a ConstraintLayout or this cast throws ClassCastException.
        return new FragmentCourseIntroductionBinding((ConstraintLayout) rootView, courseWb);
    }
}
