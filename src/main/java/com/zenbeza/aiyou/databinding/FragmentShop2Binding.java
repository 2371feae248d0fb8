/*
 * Binds the fragment_shop2 layout, whose root is a ConstraintLayout, to typed references for seven
 * child views, including a SmartRefreshLayout and a BannerViewPager from third-party libraries.
 * Both inflate overloads inflate the layout detached and pass the root to bind. bind looks up each
 * view in a fixed order and throws on the first one that is absent, so any instance holds only
 * non-null views.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentShop2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final BannerViewPager shop2Banner;

    @NonNull
    public final ImageView shop2Car;

    @NonNull
    public final ConstraintLayout shop2Cl;

    @NonNull
    public final EditText shop2Et;

    @NonNull
    public final LinearLayout shop2Ll;

    @NonNull
    public final RecyclerView shop2Rv;

    /**
     * Private, so only bind calls it, and only after every lookup has succeeded.
     */
    private FragmentShop2Binding(@NonNull ConstraintLayout rootView,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull BannerViewPager shop2Banner,
        @NonNull ImageView shop2Car, @NonNull ConstraintLayout shop2Cl, @NonNull EditText shop2Et,
        @NonNull LinearLayout shop2Ll, @NonNull RecyclerView shop2Rv) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.shop2Banner = shop2Banner;
        this.shop2Car = shop2Car;
        this.shop2Cl = shop2Cl;
        this.shop2Et = shop2Et;
        this.shop2Ll = shop2Ll;
        this.shop2Rv = shop2Rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShop2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static FragmentShop2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params from it. Attaching happens
        // separately below, so bind receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.fragment_shop2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShop2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out of this block to the error path, leaving id set
        // to the id that failed.
        missingId: {
            id = R.id.refreshLayout;
            // Found by the id refreshLayout. A view of another class under that id throws
            // ClassCastException here instead of returning null.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.shop2_banner;
            BannerViewPager shop2Banner = ViewBindings.findChildViewById(rootView, id);
            if (shop2Banner == null) {
                break missingId;
            }

            id = R.id.shop2_car;
            ImageView shop2Car = ViewBindings.findChildViewById(rootView, id);
            if (shop2Car == null) {
                break missingId;
            }

            id = R.id.shop2_cl;
            ConstraintLayout shop2Cl = ViewBindings.findChildViewById(rootView, id);
            if (shop2Cl == null) {
                break missingId;
            }

            id = R.id.shop2_et;
            EditText shop2Et = ViewBindings.findChildViewById(rootView, id);
            if (shop2Et == null) {
                break missingId;
            }

            id = R.id.shop2_ll;
            LinearLayout shop2Ll = ViewBindings.findChildViewById(rootView, id);
            if (shop2Ll == null) {
                break missingId;
            }

            id = R.id.shop2_rv;
            RecyclerView shop2Rv = ViewBindings.findChildViewById(rootView, id);
            if (shop2Rv == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException if bind was given a root of
            // another type. Arguments must stay in the constructor's parameter order.
            return new FragmentShop2Binding((ConstraintLayout) rootView, refreshLayout, shop2Banner,
                shop2Car, shop2Cl, shop2Et, shop2Ll, shop2Rv);
        }
        // For example, if shop2_et were absent, id would be R.id.shop2_et here, and the message
        // would name com.zenbeza.aiyou:id/shop2_et. No lookups after it are tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
