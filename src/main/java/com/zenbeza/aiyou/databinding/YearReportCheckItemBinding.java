/*
 * Binds the year_report_check_item layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up an image view, an RTextView and four
 * text views by ID and stores them in final fields. A view that is already inflated can go
 * straight to bind. Every field is non-null once a binding exists, because bind throws instead of
 * returning a partial binding.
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

public final class YearReportCheckItemBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkItemIv;

    @NonNull
    public final RTextView checkItemTv;

    @NonNull
    public final TextView checkItemTv1;

    @NonNull
    public final TextView checkItemTv2;

    @NonNull
    public final TextView checkItemTv3;

    @NonNull
    public final TextView checkItemTv4;

    private YearReportCheckItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkItemIv,
                                       @NonNull RTextView checkItemTv, @NonNull TextView checkItemTv1,
                                       @NonNull TextView checkItemTv2, @NonNull TextView checkItemTv3,
                                       @NonNull TextView checkItemTv4) {
        this.rootView = rootView;
        this.checkItemIv = checkItemIv;
        this.checkItemTv = checkItemTv;
        this.checkItemTv1 = checkItemTv1;
        this.checkItemTv2 = checkItemTv2;
        this.checkItemTv3 = checkItemTv3;
        this.checkItemTv4 = checkItemTv4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YearReportCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YearReportCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed only so the root's layout params are resolved against it. Attaching
        // is always false here and is done by addView below instead, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.year_report_check_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YearReportCheckItemBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up. When a lookup fails, the break leaves it on the
        // first missing view, in the order checked below: image, RTextView, then tv1 to tv4.
        int id;
        missingId: {
            id = R.id.check_item_iv;
            ImageView checkItemIv = ViewBindings.findChildViewById(rootView, id);
            if (checkItemIv == null) {
                break missingId;
            }

            id = R.id.check_item_tv;
            RTextView checkItemTv = ViewBindings.findChildViewById(rootView, id);
            if (checkItemTv == null) {
                break missingId;
            }

            id = R.id.check_item_tv1;
            TextView checkItemTv1 = ViewBindings.findChildViewById(rootView, id);
            if (checkItemTv1 == null) {
                break missingId;
            }

            id = R.id.check_item_tv2;
            TextView checkItemTv2 = ViewBindings.findChildViewById(rootView, id);
            if (checkItemTv2 == null) {
                break missingId;
            }

            id = R.id.check_item_tv3;
            TextView checkItemTv3 = ViewBindings.findChildViewById(rootView, id);
            if (checkItemTv3 == null) {
                break missingId;
            }

            id = R.id.check_item_tv4;
            TextView checkItemTv4 = ViewBindings.findChildViewById(rootView, id);
            if (checkItemTv4 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A root of another type fails here with
            // ClassCastException rather than with the missing-view error.
            return new YearReportCheckItemBinding((ConstraintLayout) rootView, checkItemIv, checkItemTv,
                    checkItemTv1, checkItemTv2, checkItemTv3, checkItemTv4);
        }
        // getResourceName turns the numeric ID into its full name, for example
        // com.zenbeza.aiyou:id/check_item_tv2, so the exception message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
