/*
 * Binds the activity_running_mode layout to typed fields: a nested title binding, a TabLayout, a
 * WheelView and two TextViews. inflate builds the tree and delegates to bind. bind finds each
 * child by id in order and wraps the title's root in LayoutTitleBinding. It constructs an instance
 * only when all five children exist, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;

public final class ActivityRunningModeBinding implements ViewBinding {

    /**
     * A nested binding rather than a view; the title's own children are reached through this
     * object, not through fields here.
     */
    public final LayoutTitleBinding mIcTitle;
    public final TextView runModeCustomize; // 自定义模式
    public final TabLayout runModeTab;
    public final WheelView runModeView;
    public final TextView runStartTv;

    private final ConstraintLayout rootView;

    private ActivityRunningModeBinding(ConstraintLayout rootView, LayoutTitleBinding mIcTitle,
            TextView runModeCustomize, TabLayout runModeTab, WheelView runModeView,
            TextView runStartTv) {
        this.rootView = rootView;
        this.mIcTitle = mIcTitle;
        this.runModeCustomize = runModeCustomize;
        this.runModeTab = runModeTab;
        this.runModeView = runModeView;
        this.runStartTv = runStartTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityRunningModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRunningModeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root rather than the parent,
        // and attaching is done afterwards only when requested.
        View root = inflater.inflate(R.layout.activity_running_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRunningModeBinding bind(View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id lives outside the labeled block so that, after a break, it names the lookup that
        // failed.
        missingId:
        {
            // The title is looked up as a plain View because it is the root of a separate layout;
            // its typed fields come from LayoutTitleBinding.bind below.
            id = R.id.m_ic_title;
            View mIcTitle = ViewBindings.findChildViewById(rootView, id);
            if (mIcTitle == null) {
                break missingId;
            }
            // This nested bind runs before the remaining lookups, so anything it does happens even
            // if a later child of this layout turns out to be missing.
            LayoutTitleBinding binding = LayoutTitleBinding.bind(mIcTitle);

            id = R.id.run_mode_customize;
            TextView runModeCustomize = ViewBindings.findChildViewById(rootView, id);
            if (runModeCustomize == null) {
                break missingId;
            }

            id = R.id.run_mode_tab;
            TabLayout runModeTab = ViewBindings.findChildViewById(rootView, id);
            if (runModeTab == null) {
                break missingId;
            }

            id = R.id.run_mode_view;
            WheelView runModeView = ViewBindings.findChildViewById(rootView, id);
            if (runModeView == null) {
                break missingId;
            }

            id = R.id.run_start_tv;
            TextView runStartTv = ViewBindings.findChildViewById(rootView, id);
            if (runStartTv == null) {
                break missingId;
            }

            // rootView is cast only here, after all five lookups succeeded, so the root must be a
            // ConstraintLayout.
            return new ActivityRunningModeBinding((ConstraintLayout) rootView, binding,
                    runModeCustomize, runModeTab, runModeView, runStartTv);
        }
        // Converts the failed id into its full resource name, e.g. one ending in id/run_start_tv
        // if that TextView was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
