/*
 * Wraps R.layout.course_difficulty_item, whose ConstraintLayout root must contain one RTextView
 * with id difficulty_tv. bind looks it up and either builds the binding or throws an exception
 * naming that id.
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

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RTextView;

public final class CourseDifficultyItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The sole child field. It is non-null whenever bind returns, since the only other outcome is
     * the exception.
     */
    @NonNull
    public final RTextView difficultyTv;

    private CourseDifficultyItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RTextView difficultyTv) {
        this.rootView = rootView;
        this.difficultyTv = difficultyTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseDifficultyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseDifficultyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only shapes layout params. Attaching happens afterwards and throws
        // NullPointerException if it is requested with a null parent.
        View root = inflater.inflate(R.layout.course_difficulty_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseDifficultyItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.difficulty_tv;
            RTextView difficultyTv = ViewBindings.findChildViewById(rootView, id);
            if (difficultyTv == null) {
                break missingId;
            }

            return new CourseDifficultyItemBinding((ConstraintLayout) rootView, difficultyTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
