/*
 * Provides typed references to the views of the fragment_exchange_record layout. The inflate
 * overloads inflate the layout, attach it to a parent only on request, and pass the root to bind.
 * bind finds five child views by id, a container, an image, a list, a text view and a refresh
 * layout, and throws a NullPointerException naming the first missing id. Otherwise it returns an
 * instance holding the root and all five views, fixed for the life of the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 兑换记录
 */
@SuppressWarnings("all")
public final class FragmentExchangeRecordBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot; bind requires a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Final public view fields are set only from lookups that returned a view, so they are never
     * null.
     */
    @NonNull
    public final ConstraintLayout exchangeCl;

    @NonNull
    public final ImageView exchangeIv;

    @NonNull
    public final RecyclerView exchangeRv;

    @NonNull
    public final TextView exchangeTv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private; instances come only from bind after every view was found.
     */
    private FragmentExchangeRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout exchangeCl, @NonNull ImageView exchangeIv,
            @NonNull RecyclerView exchangeRv, @NonNull TextView exchangeTv,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.exchangeCl = exchangeCl;
        this.exchangeIv = exchangeIv;
        this.exchangeRv = exchangeRv;
        this.exchangeTv = exchangeTv;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and its layout_ attributes get no
        // container to build layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root; attaching with attachToParent
        // true then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_exchange_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExchangeRecordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom; the first null breaks out with id holding that view's id, so
        // later views go unchecked.
        missingId: {
            id = R.id.exchange_cl;
            ConstraintLayout exchangeCl = ViewBindings.findChildViewById(rootView, id);
            if (exchangeCl == null) {
                break missingId;
            }

            id = R.id.exchange_iv;
            ImageView exchangeIv = ViewBindings.findChildViewById(rootView, id);
            if (exchangeIv == null) {
                break missingId;
            }

            id = R.id.exchange_rv;
            RecyclerView exchangeRv = ViewBindings.findChildViewById(rootView, id);
            if (exchangeRv == null) {
                break missingId;
            }

            id = R.id.exchange_tv;
            TextView exchangeTv = ViewBindings.findChildViewById(rootView, id);
            if (exchangeTv == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Every lookup succeeded; the root cast throws ClassCastException if the layout's top
            // element is not a ConstraintLayout.
            return new FragmentExchangeRecordBinding((ConstraintLayout) rootView, exchangeCl,
                    exchangeIv, exchangeRv, exchangeTv, refreshLayout);
        }
        // getResourceName makes the message readable, for example a name ending in id/exchange_rv
        // when that list is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
