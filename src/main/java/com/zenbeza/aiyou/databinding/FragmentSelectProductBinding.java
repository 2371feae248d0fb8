package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

/**
 * Class for binding fragment_select_product.xml
 */
public final class FragmentSelectProductBinding implements ViewBinding {
    /**
     * Root view of the layout
     */
    private final ConstraintLayout rootView;

    /**
     * RecyclerView for product_left_rv in layout
     */
    public final RecyclerView productLeftRv;

    /**
     * RecyclerView for product_right_rv in layout
     */
    public final RecyclerView productRightRv;

    /**
     * TextView for selece_cz_tv in layout
     */
    public final TextView seleceCzTv;

    /**
     * TextView for selece_qr_tv in layout
     */
    public final TextView seleceQrTv;

    /**
     * Constructor
     *
     * @param rootView       Root view of the layout
     * @param productLeftRv  RecyclerView for product_left_rv in layout
     * @param productRightRv RecyclerView for product_right_rv in layout
     * @param seleceCzTv     TextView for selece_cz_tv in layout
     * @param seleceQrTv     TextView for selece_qr_tv in layout
     */
    private FragmentSelectProductBinding(ConstraintLayout rootView,
                                         RecyclerView productLeftRv,
                                         RecyclerView productRightRv,
                                         TextView seleceCzTv,
                                         TextView seleceQrTv) {
        // No null checks; bind is the only caller and passes only views it has already found.
        this.rootView = rootView;
        this.productLeftRv = productLeftRv;
        this.productRightRv = productRightRv;
        this.seleceCzTv = seleceCzTv;
        this.seleceQrTv = seleceQrTv;
    }

    /**
     * Root view of the layout
     *
     * @return root view of the layout
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Get view binding for provided LayoutInflater
     *
     * @param inflater LayoutInflater
     * @return view binding for provided LayoutInflater
     */
    public static FragmentSelectProductBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Get view binding for provided LayoutInflater and ViewGroup for attaching to root view
     *
     * @param inflater LayoutInflater
     * @param root     ViewGroup for attaching to root view
     * @return view binding for provided LayoutInflater and ViewGroup for attaching to root view
     */
    public static FragmentSelectProductBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Never attaches during inflation, so the view handed to bind is always the layout root
        // and not the parent.
        View rootView = inflater.inflate(R.layout.fragment_select_product, root, false);
        // True with a null root throws a NullPointerException at addView.
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Get view binding for provided root view
     *
     * @param rootView Root view of the layout
     * @return view binding for provided root view
     */
    public static FragmentSelectProductBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the first view not found.
        int id;
        missingId:
        {
            id = R.id.product_left_rv;
            // Lookups search below rootView only and stop at the first miss.
            RecyclerView productLeftRv = ViewBindings.findChildViewById(rootView, id);
            if (productLeftRv == null) {
                break missingId;
            }

            id = R.id.product_right_rv;
            RecyclerView productRightRv = ViewBindings.findChildViewById(rootView, id);
            if (productRightRv == null) {
                break missingId;
            }

            id = R.id.selece_cz_tv;
            TextView seleceCzTv = ViewBindings.findChildViewById(rootView, id);
            if (seleceCzTv == null) {
                break missingId;
            }

            id = R.id.selece_qr_tv;
            TextView seleceQrTv = ViewBindings.findChildViewById(rootView, id);
            if (seleceQrTv == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentSelectProductBinding((ConstraintLayout) rootView, productLeftRv,
                    productRightRv, seleceCzTv, seleceQrTv);
        }
        // Resource name instead of the numeric id keeps the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
