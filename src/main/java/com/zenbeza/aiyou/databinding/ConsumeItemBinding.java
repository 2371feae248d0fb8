/*
 * Binds the RelativeLayout root of R.layout.consume_item to its four required TextViews, so
 * callers set their content through fields. inflate builds the tree and delegates to bind. bind
 * searches for the four ids in the order fen, qk, time, type and throws on the first one that is
 * absent. Only when all four are found is the private constructor called.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;

public final class ConsumeItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView consumeItemFenTv;

    @NonNull
    public final TextView consumeItemQkTv;

    @NonNull
    public final TextView consumeItemTimeTv;

    @NonNull
    public final TextView consumeItemTypeTv;

    private ConsumeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView consumeItemFenTv,
            @NonNull TextView consumeItemQkTv, @NonNull TextView consumeItemTimeTv,
            @NonNull TextView consumeItemTypeTv) {
        this.rootView = rootView;
        this.consumeItemFenTv = consumeItemFenTv;
        this.consumeItemQkTv = consumeItemQkTv;
        this.consumeItemTimeTv = consumeItemTimeTv;
        this.consumeItemTypeTv = consumeItemTypeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsumeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsumeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is left to the next step, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.consume_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsumeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.consume_item_fen_tv;
            TextView consumeItemFenTv = ViewBindings.findChildViewById(rootView, id);
            if (consumeItemFenTv == null) {
                break missingId;
            }

            id = R.id.consume_item_qk_tv;
            TextView consumeItemQkTv = ViewBindings.findChildViewById(rootView, id);
            if (consumeItemQkTv == null) {
                break missingId;
            }

            id = R.id.consume_item_time_tv;
            TextView consumeItemTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (consumeItemTimeTv == null) {
                break missingId;
            }

            id = R.id.consume_item_type_tv;
            TextView consumeItemTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (consumeItemTypeTv == null) {
                break missingId;
            }

            return new ConsumeItemBinding((RelativeLayout) rootView, consumeItemFenTv,
                    consumeItemQkTv, consumeItemTimeTv, consumeItemTypeTv);
        }
        // id here is one of the R.id constants assigned above, because each break follows an
        // assignment, so getResourceName resolves it to that view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
