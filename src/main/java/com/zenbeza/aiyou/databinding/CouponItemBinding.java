/*
 * Wraps the ConstraintLayout root of R.layout.coupon_item and has no child view fields, so the
 * binding offers only getRoot. inflate builds the tree and bind casts it.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenbeza.aiyou.R;

public final class CouponItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private CouponItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coupon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponItemBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this check is the only guard. It turns a null
        // argument into a NullPointerException with the message rootView, where the cast alone
        // would let a null root through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
        return new CouponItemBinding((ConstraintLayout) rootView);
    }
}
