/*
 * Binds the year_report_item layout, which holds an image view and a RecyclerView under a
 * ConstraintLayout root. inflate creates the views and delegates to bind. bind looks up both
 * children by ID and either returns a binding that holds them or throws, naming the first one it
 * could not find.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class YearReportItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView reportItemIv;

    @NonNull
    public final RecyclerView reportItemRv;

    private YearReportItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView reportItemIv,
                                  @NonNull RecyclerView reportItemRv) {
        this.rootView = rootView;
        this.reportItemIv = reportItemIv;
        this.reportItemRv = reportItemRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YearReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YearReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true, the root is
        // added to the parent afterwards, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.year_report_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YearReportItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image view is checked before the RecyclerView, so if both are missing the error
            // names report_item_iv.
            id = R.id.report_item_iv;
            ImageView reportItemIv = ViewBindings.findChildViewById(rootView, id);
            if (reportItemIv == null) {
                break missingId;
            }

            id = R.id.report_item_rv;
            RecyclerView reportItemRv = ViewBindings.findChildViewById(rootView, id);
            if (reportItemRv == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new YearReportItemBinding((ConstraintLayout) rootView, reportItemIv, reportItemRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
