/*
 * Shows the screen after a successful firmware update. newInstance stores the new version string,
 * onCreate reads it back, and onViewCreated displays it and wires the OK button to
 * DfuSuccessFragmentCallback.onOkClicke. The fragment does nothing else on the tap, so the host
 * decides where to go.
 */
package com.obmevia.sdk.ble.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.list.ui.BaseFragment;

import java.util.Locale;

public class DfuSuccessFragment extends BaseFragment {

    TextView versionTV;
    Button btn;
    /**
     * The key is a static field, so every instance reads and writes the same argument name.
     */
    private static String KEY_VERSION = "kv";


    private DfuSuccessFragmentCallback callback;
    String version;

    public static DfuSuccessFragment newInstance(String version) {
        DfuSuccessFragment fragment = new DfuSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VERSION, version);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_dfu_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key yields an empty string, and missing arguments leave version null. In
            // either case the version line is not filled in.
            version = bundle.getString(KEY_VERSION, "");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        versionTV = view.findViewById(R.id.versionTV);
        btn = view.findViewById(R.id.btn);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // versionTV is made visible only for a non-empty version, so otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(version)) {
            versionTV.setVisibility(View.VISIBLE);
            versionTV.setText(String.format(Locale.US, VirgoApp.getInstance().getBaseContext().getString(R.string.firmware_version_format), version));
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onOkClicke();
                }
            }
        });
    }

    /**
     * The callback is a plain field, so the host must set it again after recreation. While it is
     * null, OK does nothing.
     */
    public void setCallback(DfuSuccessFragmentCallback callback) {
        this.callback = callback;
    }

    public interface DfuSuccessFragmentCallback {
        void onOkClicke();
    }
}
