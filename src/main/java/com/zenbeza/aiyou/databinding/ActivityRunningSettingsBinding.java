/*
 * Binds the activity_running_settings layout: a nested title binding and a SwitchButton. bind
 * finds the title's root by id and wraps it with LayoutTitleBinding.bind, then finds the switch.
 * It constructs an instance only if both exist, and otherwise throws a NullPointerException naming
 * the missing id.
 */
package com.zenbeza.aiyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.widget.SwitchButton;

public final class ActivityRunningSettingsBinding implements ViewBinding {

    public final LayoutTitleBinding mIcTitle; // 标题

    public final SwitchButton runningSw; // 开关

    private final ConstraintLayout rootView;

    private ActivityRunningSettingsBinding(ConstraintLayout rootView, LayoutTitleBinding mIcTitle,
            SwitchButton runningSw) {
        this.rootView = rootView;
        this.mIcTitle = mIcTitle;
        this.runningSw = runningSw;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityRunningSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRunningSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the layout's own root, not the parent, reaches bind;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_running_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRunningSettingsBinding bind(View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id is declared before the block so it still holds the failing id after a break.
        missingId:
        {
            id = R.id.m_ic_title;
            View mIcTitle = ViewBindings.findChildViewById(rootView, id);
            if (mIcTitle == null) {
                break missingId;
            }
            // The nested bind runs before the switch lookup, so it is applied even when running_sw
            // is missing.
            LayoutTitleBinding binding = LayoutTitleBinding.bind(mIcTitle);

            id = R.id.running_sw;
            SwitchButton runningSw = ViewBindings.findChildViewById(rootView, id);
            if (runningSw == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after both lookups succeed.
            return new ActivityRunningSettingsBinding((ConstraintLayout) rootView, binding,
                    runningSw);
        }
        // Builds the message from the full resource name, for example one ending in id/running_sw
        // when the switch is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
