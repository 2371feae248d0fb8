/*
 * Shared base for the bind-device steps. It holds the step listener plus the grip type and version
 * that the newInstance methods put into the arguments, and it reads them once in onCreate.
 */
package com.obmevia.sdk.ble.device;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obmevia.sdk.list.ui.BaseFragment;

public abstract class BindDevBaseFragment extends BaseFragment {
    public static final String PAIRED_DEVICE_TYPE_KEY = "device_type";
    public static final String PAIRED_DEVICE_VERSION_KEY = "device_version";
    protected OnStepFinishedListener mStepFinishListener;

    public void setmStepFinishListener(OnStepFinishedListener mStepFinishListener) {
        this.mStepFinishListener = mStepFinishListener;
    }

    protected int mGripType;
    protected int mVersion;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The version is read only if the type key exists. Without that key, mGripType and
        // mVersion keep their default 0; with it, a missing version becomes 1.
        if (getArguments() != null && getArguments().containsKey(PAIRED_DEVICE_TYPE_KEY)) {
            mGripType = getArguments().getInt(PAIRED_DEVICE_TYPE_KEY);
            mVersion = getArguments().getInt(PAIRED_DEVICE_VERSION_KEY, 1);
        }
    }

}
