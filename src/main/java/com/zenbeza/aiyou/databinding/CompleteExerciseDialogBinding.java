/*
 * Wraps the view tree inflated from R.layout.complete_exercise_dialog and holds a direct reference
 * to its ConstraintLayout root and to sixteen required child views. Both inflate overloads build
 * the tree and hand it to bind. bind looks up each child by id in a fixed order, stops at the
 * first one that is absent and throws an exception naming it. Otherwise it passes all references
 * to the private constructor, and callers read the public final fields instead of searching the
 * tree themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RTextView;

public final class CompleteExerciseDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView exerciseDialogDeleteIv;

    @NonNull
    public final RTextView exerciseDialogHdTv;

    @NonNull
    public final ImageView exerciseDialogIv;

    @NonNull
    public final ImageView exerciseDialogIv1;

    @NonNull
    public final ImageView exerciseDialogIv2;

    @NonNull
    public final ImageView exerciseDialogIv3;

    @NonNull
    public final ImageView exerciseDialogIv4;

    @NonNull
    public final ImageView exerciseDialogIv5;

    @NonNull
    public final ImageView exerciseDialogIv6;

    @NonNull
    public final RTextView exerciseDialogJfTv;

    @NonNull
    public final TextView exerciseDialogKcalTv;

    @NonNull
    public final TextView exerciseDialogTv;

    @NonNull
    public final TextView exerciseDialogTv1;

    @NonNull
    public final TextView exerciseDialogTv6;

    @NonNull
    public final TextView exerciseDialogTv7;

    @NonNull
    public final TextView exerciseDialogTv8;

    /**
     * Only bind calls this constructor, and only after all sixteen lookups returned non-null
     * views, so no argument check is done here; it just stores the references.
     */
    private CompleteExerciseDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView exerciseDialogDeleteIv, @NonNull RTextView exerciseDialogHdTv,
            @NonNull ImageView exerciseDialogIv, @NonNull ImageView exerciseDialogIv1,
            @NonNull ImageView exerciseDialogIv2, @NonNull ImageView exerciseDialogIv3,
            @NonNull ImageView exerciseDialogIv4, @NonNull ImageView exerciseDialogIv5,
            @NonNull ImageView exerciseDialogIv6, @NonNull RTextView exerciseDialogJfTv,
            @NonNull TextView exerciseDialogKcalTv, @NonNull TextView exerciseDialogTv,
            @NonNull TextView exerciseDialogTv1, @NonNull TextView exerciseDialogTv6,
            @NonNull TextView exerciseDialogTv7, @NonNull TextView exerciseDialogTv8) {
        this.rootView = rootView;
        this.exerciseDialogDeleteIv = exerciseDialogDeleteIv;
        this.exerciseDialogHdTv = exerciseDialogHdTv;
        this.exerciseDialogIv = exerciseDialogIv;
        this.exerciseDialogIv1 = exerciseDialogIv1;
        this.exerciseDialogIv2 = exerciseDialogIv2;
        this.exerciseDialogIv3 = exerciseDialogIv3;
        this.exerciseDialogIv4 = exerciseDialogIv4;
        this.exerciseDialogIv5 = exerciseDialogIv5;
        this.exerciseDialogIv6 = exerciseDialogIv6;
        this.exerciseDialogJfTv = exerciseDialogJfTv;
        this.exerciseDialogKcalTv = exerciseDialogKcalTv;
        this.exerciseDialogTv = exerciseDialogTv;
        this.exerciseDialogTv1 = exerciseDialogTv1;
        this.exerciseDialogTv6 = exerciseDialogTv6;
        this.exerciseDialogTv7 = exerciseDialogTv7;
        this.exerciseDialogTv8 = exerciseDialogTv8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompleteExerciseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompleteExerciseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. The parent is used
        // only to build layout params, and bind receives the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.complete_exercise_dialog, parent, false);
        // Attaching is done here by hand instead. If attachToParent is true while parent is null,
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompleteExerciseDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is reassigned before each search, so after a
        // break it identifies the view that was not found.
        int id;
        missingId: {
            id = R.id.exercise_dialog_delete_iv;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view with this id but a different class throws ClassCastException
            // instead of reaching the missing-id path.
            ImageView exerciseDialogDeleteIv = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogDeleteIv == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_hd_tv;
            RTextView exerciseDialogHdTv = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogHdTv == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_iv;
            ImageView exerciseDialogIv = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogIv == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_iv1;
            ImageView exerciseDialogIv1 = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogIv1 == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_iv2;
            ImageView exerciseDialogIv2 = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogIv2 == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_iv3;
            ImageView exerciseDialogIv3 = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogIv3 == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_iv4;
            ImageView exerciseDialogIv4 = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogIv4 == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_iv5;
            ImageView exerciseDialogIv5 = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogIv5 == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_iv6;
            ImageView exerciseDialogIv6 = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogIv6 == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_jf_tv;
            RTextView exerciseDialogJfTv = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogJfTv == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_kcal_tv;
            TextView exerciseDialogKcalTv = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogKcalTv == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_tv;
            TextView exerciseDialogTv = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogTv == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_tv1;
            TextView exerciseDialogTv1 = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogTv1 == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_tv6;
            TextView exerciseDialogTv6 = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogTv6 == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_tv7;
            TextView exerciseDialogTv7 = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogTv7 == null) {
                break missingId;
            }

            id = R.id.exercise_dialog_tv8;
            TextView exerciseDialogTv8 = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDialogTv8 == null) {
                break missingId;
            }

            // The root cast runs only after all sixteen lookups succeed, so a missing child is
            // reported before a wrong root class would be.
            return new CompleteExerciseDialogBinding((ConstraintLayout) rootView,
                    exerciseDialogDeleteIv, exerciseDialogHdTv, exerciseDialogIv,
                    exerciseDialogIv1, exerciseDialogIv2, exerciseDialogIv3, exerciseDialogIv4,
                    exerciseDialogIv5, exerciseDialogIv6, exerciseDialogJfTv, exerciseDialogKcalTv,
                    exerciseDialogTv, exerciseDialogTv1, exerciseDialogTv6, exerciseDialogTv7,
                    exerciseDialogTv8);
        }
        // Turns the numeric id into its package:type/name form for the message, e.g.
        // "com.zenbeza.aiyou:id/exercise_dialog_tv8".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, since the success path returns from inside the block. The
        // thrown type is an unchecked NullPointerException, so callers are not forced to handle
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
