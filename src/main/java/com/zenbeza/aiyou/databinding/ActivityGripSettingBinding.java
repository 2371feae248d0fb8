/*
 * Gives typed field access to the views of the activity_grip_setting layout, including a WheelView
 * from an external wheel-picker library. inflate builds the layout and hands its root to bind,
 * which looks up all seven required views by ID and throws if any is missing. Otherwise it returns
 * an instance whose final, non-null fields and LinearLayout root never change afterward.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.zenbeza.aiyou.R;

/**
 * A view binding class for the layout <code>activity_grip_setting.xml</code>.
 * <p>
 * It is responsible for binding views defined in the corresponding layout file
 * to their respective fields in this class.
 */
public final class ActivityGripSettingBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mIvBack;

    @NonNull
    public final TextView mTvConfirm;

    @NonNull
    public final TextView mTvCustomize;

    @NonNull
    public final TextView mTvExpect;

    @NonNull
    public final TextView mTvHint;

    @NonNull
    public final TextView mTvTitle;

    @NonNull
    public final WheelView mWheelView;

    private ActivityGripSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvBack,
            @NonNull TextView mTvConfirm, @NonNull TextView mTvCustomize, @NonNull TextView mTvExpect,
            @NonNull TextView mTvHint, @NonNull TextView mTvTitle, @NonNull WheelView mWheelView) {
        this.rootView = rootView;
        this.mIvBack = mIvBack;
        this.mTvConfirm = mTvConfirm;
        this.mTvCustomize = mTvCustomize;
        this.mTvExpect = mTvExpect;
        this.mTvHint = mTvHint;
        this.mTvTitle = mTvTitle;
        this.mWheelView = mWheelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGripSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGripSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params. Attaching is done by hand below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_grip_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGripSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Same pattern as elsewhere: id is set before each lookup so that a break leaves it naming
        // the first missing view. Lookups run in field order, so a missing m_tv_confirm is
        // reported even if m_wheel_view is also missing.
        missingId: {
            id = R.id.m_iv_back;
            ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
            if (mIvBack == null) {
                break missingId;
            }

            id = R.id.m_tv_confirm;
            TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mTvConfirm == null) {
                break missingId;
            }

            id = R.id.m_tv_customize;
            TextView mTvCustomize = ViewBindings.findChildViewById(rootView, id);
            if (mTvCustomize == null) {
                break missingId;
            }

            id = R.id.m_tv_expect;
            TextView mTvExpect = ViewBindings.findChildViewById(rootView, id);
            if (mTvExpect == null) {
                break missingId;
            }

            id = R.id.m_tv_hint;
            TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvHint == null) {
                break missingId;
            }

            id = R.id.m_tv_title;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            // The view under this ID must be this WheelView class or a subclass of it; otherwise
            // the assignment throws ClassCastException.
            id = R.id.m_wheel_view;
            WheelView mWheelView = ViewBindings.findChildViewById(rootView, id);
            if (mWheelView == null) {
                break missingId;
            }

            // The root cast happens only after all seven lookups succeed, so a root that is not a
            // LinearLayout fails here.
            return new ActivityGripSettingBinding((LinearLayout) rootView, mIvBack, mTvConfirm, mTvCustomize,
                    mTvExpect, mTvHint, mTvTitle, mWheelView);
        }
        // getResourceName gives the full resource name for the failing ID, which the message uses
        // in place of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
