/*
 * Binds the year_report_item1 layout. inflate builds the view tree and passes its root to bind,
 * which finds three image views by ID and wraps them, together with the root, in a binding object.
 * The root is exposed twice, through getRoot and through the public reportItemCl field, and both
 * refer to the same ConstraintLayout. bind throws as soon as one image view is missing, so it
 * never returns a partly filled binding.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class YearReportItem1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView reportItem0Iv;

    @NonNull
    public final ImageView reportItem1Iv;

    @NonNull
    public final ImageView reportItem2Iv;

    /**
     * Same object as rootView. bind fills it from the root itself rather than by an ID lookup, so
     * it can never be the view reported missing.
     */
    @NonNull
    public final ConstraintLayout reportItemCl;

    private YearReportItem1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView reportItem0Iv,
                                   @NonNull ImageView reportItem1Iv, @NonNull ImageView reportItem2Iv,
                                   @NonNull ConstraintLayout reportItemCl) {
        this.rootView = rootView;
        this.reportItem0Iv = reportItem0Iv;
        this.reportItem1Iv = reportItem1Iv;
        this.reportItem2Iv = reportItem2Iv;
        this.reportItemCl = reportItemCl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YearReportItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YearReportItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent only supplies layout params during inflation. The root is added with addView
        // afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.year_report_item1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YearReportItem1Binding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the return and reaches the throw, with id still set to
        // the image view that was not found.
        missingId: {
            id = R.id.report_item0_iv;
            ImageView reportItem0Iv = ViewBindings.findChildViewById(rootView, id);
            if (reportItem0Iv == null) {
                break missingId;
            }

            id = R.id.report_item1_iv;
            ImageView reportItem1Iv = ViewBindings.findChildViewById(rootView, id);
            if (reportItem1Iv == null) {
                break missingId;
            }

            id = R.id.report_item2_iv;
            ImageView reportItem2Iv = ViewBindings.findChildViewById(rootView, id);
            if (reportItem2Iv == null) {
                break missingId;
            }

            ConstraintLayout reportItemCl = (ConstraintLayout) rootView;

            return new YearReportItem1Binding((ConstraintLayout) rootView, reportItem0Iv, reportItem1Iv,
                    reportItem2Iv, reportItemCl);
        }
        // Converts the failing numeric ID into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
