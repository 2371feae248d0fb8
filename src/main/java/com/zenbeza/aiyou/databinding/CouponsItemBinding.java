/*
 * Binds the RelativeLayout root of R.layout.coupons_item to eight view fields: seven children
 * found by id, and the root itself exposed a second time as couponsItemRl. inflate delegates to
 * bind. bind searches ids in field order, throws on the first absent one, then hands everything to
 * the private constructor. Because couponsItemRl and getRoot return the same object, changes made
 * through either affect the one view.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class CouponsItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView couponsItemConditionTv;

    @NonNull
    public final LinearLayout couponsItemLl;

    @NonNull
    public final TextView couponsItemNameTv;

    @NonNull
    public final TextView couponsItemPriceTv;

    @NonNull
    public final TextView couponsItemReceiveTv;

    @NonNull
    public final TextView couponsItemReceiveTv1;

    /**
     * Not looked up by id. bind assigns the root view to it, so it is identical to rootView and
     * can never trigger the missing-view error.
     */
    @NonNull
    public final RelativeLayout couponsItemRl;

    @NonNull
    public final TextView couponsItemTimeTv;

    private CouponsItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView couponsItemConditionTv, @NonNull LinearLayout couponsItemLl,
            @NonNull TextView couponsItemNameTv, @NonNull TextView couponsItemPriceTv,
            @NonNull TextView couponsItemReceiveTv, @NonNull TextView couponsItemReceiveTv1,
            @NonNull RelativeLayout couponsItemRl, @NonNull TextView couponsItemTimeTv) {
        this.rootView = rootView;
        this.couponsItemConditionTv = couponsItemConditionTv;
        this.couponsItemLl = couponsItemLl;
        this.couponsItemNameTv = couponsItemNameTv;
        this.couponsItemPriceTv = couponsItemPriceTv;
        this.couponsItemReceiveTv = couponsItemReceiveTv;
        this.couponsItemReceiveTv1 = couponsItemReceiveTv1;
        this.couponsItemRl = couponsItemRl;
        this.couponsItemTimeTv = couponsItemTimeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coupons_item, parent, false);
        // Attaching is done by hand after inflating without attaching. It throws
        // NullPointerException if attachToParent is true and parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CouponsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.coupons_item_condition_tv;
            TextView couponsItemConditionTv = ViewBindings.findChildViewById(rootView, id);
            if (couponsItemConditionTv == null) {
                break missingId;
            }

            id = R.id.coupons_item_ll;
            LinearLayout couponsItemLl = ViewBindings.findChildViewById(rootView, id);
            if (couponsItemLl == null) {
                break missingId;
            }

            id = R.id.coupons_item_name_tv;
            TextView couponsItemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (couponsItemNameTv == null) {
                break missingId;
            }

            id = R.id.coupons_item_price_tv;
            TextView couponsItemPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (couponsItemPriceTv == null) {
                break missingId;
            }

            id = R.id.coupons_item_receive_tv;
            TextView couponsItemReceiveTv = ViewBindings.findChildViewById(rootView, id);
            if (couponsItemReceiveTv == null) {
                break missingId;
            }

            id = R.id.coupons_item_receive_tv1;
            TextView couponsItemReceiveTv1 = ViewBindings.findChildViewById(rootView, id);
            if (couponsItemReceiveTv1 == null) {
                break missingId;
            }

            // The root is taken by cast rather than searched for, and id is not updated here. A
            // root of the wrong class therefore throws ClassCastException at this point, after six
            // lookups but before the time view is checked.
            RelativeLayout couponsItemRl = (RelativeLayout) rootView;

            id = R.id.coupons_item_time_tv;
            TextView couponsItemTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (couponsItemTimeTv == null) {
                break missingId;
            }

            // This cast repeats the one above, so the root argument and the couponsItemRl argument
            // are the same reference.
            return new CouponsItemBinding((RelativeLayout) rootView, couponsItemConditionTv,
                    couponsItemLl, couponsItemNameTv, couponsItemPriceTv, couponsItemReceiveTv,
                    couponsItemReceiveTv1, couponsItemRl, couponsItemTimeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
