/*
 * Binds the fragment_shop layout, whose root is a NestedScrollView, to typed references for ten
 * child views, among them two RecyclerViews and a BannerViewPager. Callers either go through
 * inflate, which inflates the layout detached and calls bind, or call bind on a root they inflated
 * themselves. bind resolves the ids in declaration order and builds the binding only when all ten
 * are found. Otherwise it throws an exception naming the first missing id.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentShopBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete NestedScrollView type, so callers can use scroll
     * methods without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Like every public view field here, this is set once by the constructor and is never null,
     * because bind throws before construction if any view is absent.
     */
    @NonNull
    public final ConstraintLayout courseCl2;

    @NonNull
    public final ImageView noDataIv;

    @NonNull
    public final TextView noDataTv;

    @NonNull
    public final BannerViewPager shopBanner;

    @NonNull
    public final ConstraintLayout shopCl;

    @NonNull
    public final RecyclerView shopFirstRv;

    @NonNull
    public final LinearLayout shopHotLl;

    @NonNull
    public final RecyclerView shopHotRv;

    @NonNull
    public final TextView shopHotTv;

    @NonNull
    public final LinearLayout shopLl;

    /**
     * Private, so instances come only from bind, after all ten lookups have succeeded.
     */
    private FragmentShopBinding(@NonNull NestedScrollView rootView,
        @NonNull ConstraintLayout courseCl2, @NonNull ImageView noDataIv,
        @NonNull TextView noDataTv, @NonNull BannerViewPager shopBanner,
        @NonNull ConstraintLayout shopCl, @NonNull RecyclerView shopFirstRv,
        @NonNull LinearLayout shopHotLl, @NonNull RecyclerView shopHotRv,
        @NonNull TextView shopHotTv, @NonNull LinearLayout shopLl) {
        this.rootView = rootView;
        this.courseCl2 = courseCl2;
        this.noDataIv = noDataIv;
        this.noDataTv = noDataTv;
        this.shopBanner = shopBanner;
        this.shopCl = shopCl;
        this.shopFirstRv = shopFirstRv;
        this.shopHotLl = shopHotLl;
        this.shopHotRv = shopHotRv;
        this.shopHotTv = shopHotTv;
        this.shopLl = shopLl;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * No-parent form: the returned root has no parent and no layout params taken from one.
     */
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root, which is
        // what bind expects, and not parent.
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        // With attachToParent true, parent must be non-null, because the root is then added to it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so the error path can name the view that was
        // not found.
        int id;
        // A null lookup result breaks out of this block, skipping the remaining lookups and the
        // constructor.
        missingId: {
            id = R.id.course_cl2;
            ConstraintLayout courseCl2 = ViewBindings.findChildViewById(rootView, id);
            if (courseCl2 == null) {
                break missingId;
            }

            id = R.id.no_data_iv;
            ImageView noDataIv = ViewBindings.findChildViewById(rootView, id);
            if (noDataIv == null) {
                break missingId;
            }

            id = R.id.no_data_tv;
            TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
            if (noDataTv == null) {
                break missingId;
            }

            id = R.id.shop_banner;
            BannerViewPager shopBanner = ViewBindings.findChildViewById(rootView, id);
            if (shopBanner == null) {
                break missingId;
            }

            id = R.id.shop_cl;
            ConstraintLayout shopCl = ViewBindings.findChildViewById(rootView, id);
            if (shopCl == null) {
                break missingId;
            }

            id = R.id.shop_first_rv;
            // Each RecyclerView is resolved by its own id. If both shop_first_rv and shop_hot_rv
            // were missing, only shop_first_rv would be reported, since it is checked first.
            RecyclerView shopFirstRv = ViewBindings.findChildViewById(rootView, id);
            if (shopFirstRv == null) {
                break missingId;
            }

            id = R.id.shop_hot_ll;
            LinearLayout shopHotLl = ViewBindings.findChildViewById(rootView, id);
            if (shopHotLl == null) {
                break missingId;
            }

            id = R.id.shop_hot_rv;
            RecyclerView shopHotRv = ViewBindings.findChildViewById(rootView, id);
            if (shopHotRv == null) {
                break missingId;
            }

            id = R.id.shop_hot_tv;
            TextView shopHotTv = ViewBindings.findChildViewById(rootView, id);
            if (shopHotTv == null) {
                break missingId;
            }

            id = R.id.shop_ll;
            LinearLayout shopLl = ViewBindings.findChildViewById(rootView, id);
            if (shopLl == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a NestedScrollView. Arguments
            // must match the constructor's parameter order, because same-typed views could be
            // swapped without a compile error.
            return new FragmentShopBinding((NestedScrollView) rootView, courseCl2, noDataIv,
                noDataTv, shopBanner, shopCl, shopFirstRv, shopHotLl, shopHotRv, shopHotTv,
                shopLl);
        }
        // For example, a missing shop_banner leaves id at R.id.shop_banner, and the name becomes
        // com.zenbeza.aiyou:id/shop_banner.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException when binding, instead of a null
        // field that would fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
