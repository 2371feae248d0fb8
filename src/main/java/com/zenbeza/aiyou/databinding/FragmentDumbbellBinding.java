/*
 * Binds the fragment_dumbbell layout: a LinearLayout root, a refresh layout, and two included
 * sub-layouts that are wrapped in their own binding classes. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds each include by id, hands the found view to the
 * matching nested binding's bind, and fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 哑铃 fragment
 */
@SuppressWarnings("all")
public final class FragmentDumbbellBinding implements ViewBinding {
    /**
     * Private root with LinearLayout type, returned by getRoot; bind's cast requires that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding built from the m_ic_bind view rather than the view itself, so its
     * children are reached through this object.
     */
    @NonNull
    public final LayoutDumbbellBindBinding mIcBind;

    @NonNull
    public final LayoutDumbbellUnbindBinding mIcUnbind;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private; only bind supplies the two nested bindings and the refresh layout.
     */
    private FragmentDumbbellBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutDumbbellBindBinding mIcBind,
            @NonNull LayoutDumbbellUnbindBinding mIcUnbind,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.mIcBind = mIcBind;
        this.mIcUnbind = mIcUnbind;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDumbbellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDumbbellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the root itself reaches bind; the addView below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dumbbell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDumbbellBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw, with id still set to the failed
        // lookup.
        missingId: {
            id = R.id.m_ic_bind;
            View mIcBind = ViewBindings.findChildViewById(rootView, id);
            if (mIcBind == null) {
                break missingId;
            }
            // Runs right after the null check, so the nested bind always gets a found view; any
            // failure inside it comes from that binding's own bind.
            LayoutDumbbellBindBinding binding_mIcBind = LayoutDumbbellBindBinding.bind(mIcBind);

            id = R.id.m_ic_unbind;
            View mIcUnbind = ViewBindings.findChildViewById(rootView, id);
            if (mIcUnbind == null) {
                break missingId;
            }
            // Same pattern for the second include, again only after its view was found.
            LayoutDumbbellUnbindBinding binding_mIcUnbind = LayoutDumbbellUnbindBinding.bind(mIcUnbind);

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached once both nested bindings exist and the refresh layout was found; a
            // non-LinearLayout root throws ClassCastException.
            return new FragmentDumbbellBinding((LinearLayout) rootView, binding_mIcBind,
                    binding_mIcUnbind, refreshLayout);
        }
        // Names the missing id, for example one ending in id/m_ic_unbind, only for lookups made
        // directly in this method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
