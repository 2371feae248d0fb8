/*
 * Binds the ConstraintLayout root of R.layout.course_horizontal_item1 to an RImageView, an
 * RTextView, three TextViews and the root itself, which is exposed again as horizontalCl. inflate
 * delegates to bind. bind first casts the root, then looks up five children by id in field order
 * and throws on the first absent one. Finally it calls the private constructor, passing the root
 * twice.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class CourseHorizontalItem1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView. bind assigns the cast root here instead of searching for a
     * child, so this view can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout horizontalCl;

    @NonNull
    public final RTextView horizontalItemTv;

    /**
     * An RImageView, not a plain ImageView. The view at horizontal_iv must be of this class, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RImageView horizontalIv;

    @NonNull
    public final TextView horizontalKcalTv;

    @NonNull
    public final TextView horizontalNameTv;

    @NonNull
    public final TextView horizontalParticipateTv;

    private CourseHorizontalItem1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout horizontalCl, @NonNull RTextView horizontalItemTv,
            @NonNull RImageView horizontalIv, @NonNull TextView horizontalKcalTv,
            @NonNull TextView horizontalNameTv, @NonNull TextView horizontalParticipateTv) {
        this.rootView = rootView;
        this.horizontalCl = horizontalCl;
        this.horizontalItemTv = horizontalItemTv;
        this.horizontalIv = horizontalIv;
        this.horizontalKcalTv = horizontalKcalTv;
        this.horizontalNameTv = horizontalNameTv;
        this.horizontalParticipateTv = horizontalParticipateTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseHorizontalItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHorizontalItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params. Manual attaching
        // follows, and fails with NullPointerException if requested with a null parent.
        View root = inflater.inflate(R.layout.course_horizontal_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHorizontalItem1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is first assigned below. Reading it after the block still compiles, because every
            // break follows an assignment.
            ConstraintLayout horizontalCl = (ConstraintLayout) rootView;

            id = R.id.horizontal_item_tv;
            RTextView horizontalItemTv = ViewBindings.findChildViewById(rootView, id);
            if (horizontalItemTv == null) {
                break missingId;
            }

            id = R.id.horizontal_iv;
            RImageView horizontalIv = ViewBindings.findChildViewById(rootView, id);
            if (horizontalIv == null) {
                break missingId;
            }

            id = R.id.horizontal_kcal_tv;
            TextView horizontalKcalTv = ViewBindings.findChildViewById(rootView, id);
            if (horizontalKcalTv == null) {
                break missingId;
            }

            id = R.id.horizontal_name_tv;
            TextView horizontalNameTv = ViewBindings.findChildViewById(rootView, id);
            if (horizontalNameTv == null) {
                break missingId;
            }

            id = R.id.horizontal_participate_tv;
            TextView horizontalParticipateTv = ViewBindings.findChildViewById(rootView, id);
            if (horizontalParticipateTv == null) {
                break missingId;
            }

            // Passes the root twice, once as the root and once as horizontalCl. This cast cannot
            // fail, because the identical cast above already succeeded.
            return new CourseHorizontalItem1Binding((ConstraintLayout) rootView, horizontalCl,
                    horizontalItemTv, horizontalIv, horizontalKcalTv, horizontalNameTv,
                    horizontalParticipateTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
