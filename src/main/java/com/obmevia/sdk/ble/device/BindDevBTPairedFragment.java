/*
 * Shows the bind-success step of device pairing. onCreateView looks up the views in the layout
 * that layoutResId names and immediately calls onAddSuccess, so the success state appears as soon
 * as the view exists. onAddSuccess picks the device picture from mGripType and mVersion, which
 * BindDevBaseFragment.onCreate reads from the arguments newInstance writes. It also wires the main
 * button to report mGripType to mStepFinishListener. A progress dialog can be shown and hidden
 * around other work; it is created once and then reused.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmevia.sdk.R;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.utils.LangHelper;
import com.obmevia.sdk.utils.NetworkProcessingDialog;

public class BindDevBTPairedFragment extends BindDevBaseFragment {
    TextView mTitleView;

    TextView mSubTitleView;

    Button mOperBtn;

    LinearLayout mBindOtherBtn;

    ImageView mStateIcon;

    ImageView mStatImg;

    private NetworkProcessingDialog mNetworkProcessingDialog;

    /**
     * gripType picks the device image in onAddSuccess. version becomes mVersion, which only
     * matters for MEN_DUMBBELL.
     */
    public static BindDevBTPairedFragment newInstance(int gripType, int version) {
        BindDevBTPairedFragment fragment = new BindDevBTPairedFragment();
        Bundle args = new Bundle();
        // Both keys are read back in BindDevBaseFragment.onCreate, and the version is read only
        // when this type key is present.
        args.putInt(PAIRED_DEVICE_TYPE_KEY, gripType);
        args.putInt(PAIRED_DEVICE_VERSION_KEY, version);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mTitleView = view.findViewById(R.id.titleView);
        mSubTitleView = view.findViewById(R.id.difficultyView);
        mOperBtn = view.findViewById(R.id.operBtn);
        mBindOtherBtn = view.findViewById(R.id.bindOtherBtn);
        mStateIcon = view.findViewById(R.id.stateIcon);
        mStatImg = view.findViewById(R.id.stat_img);
        // onAddSuccess uses every view looked up above, so it must run after these findViewById
        // calls.
        onAddSuccess();
        return view;
    }

    @Override
    protected int layoutResId() {
        return R.layout.oob_paired_bt_fragment;
    }

    public void onAddSuccess() {
        // setTitle writes bind plus success into the title, but the setText with
        // bind_device_success below runs later, so that text is what stays on screen.
        setTitle(false);
        if (mGripType == DeviceSetType.SMART_DUMBBELL.getType()) {
            mStatImg.setImageResource(R.mipmap.ootb_dumbbell);
        } else if (mGripType == DeviceSetType.MEN_DUMBBELL.getType()) {
            // Version 2 picks the second image; any other value, including the default 1 set in
            // BindDevBaseFragment, picks the first.
            if (mVersion == 2) {
                mStatImg.setImageResource(R.mipmap.men_dumbbell_ico2);
            } else {
                mStatImg.setImageResource(R.mipmap.men_dumbbell_ico1);
            }
        } else {
            mStatImg.setImageResource(R.mipmap.ootb_handles);
        }
        mStateIcon.setImageResource(R.drawable.ic_check_white_24dp);
        mTitleView.setText(R.string.bind_device_success);
        mOperBtn.setTextColor(getResources().getColor(R.color.ept_white_color));
        mOperBtn.setText(R.string.app_name);
        mOperBtn.setBackgroundResource(R.drawable.main_btn_bg_click_selector);
        mOperBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, tapping the button does nothing.
                if (mStepFinishListener != null) {
                    mStepFinishListener.onStepFinished(mGripType);
                }
            }
        });
    }

    public void showProgressDialog() {
        // The dialog is built on the first call and reused after that; if the fragment has no
        // context yet, nothing is created and nothing is shown.
        if (mNetworkProcessingDialog == null) {
            Context context = getContext();
            if (context != null) {
                mNetworkProcessingDialog = NetworkProcessingDialog.createDialog(context,
                    R.string.bind_device);
            }
        }
        if (mNetworkProcessingDialog != null) {
            mNetworkProcessingDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing when showProgressDialog never managed to create the dialog.
        if (mNetworkProcessingDialog != null) {
            mNetworkProcessingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setTitle(boolean isfailure) {
        LangHelper.LANG_TYPE lang = LangHelper.getSystemLang();
        boolean isEn = LangHelper.LANG_TYPE.EN.equals(lang);
        // Joins bind with success or failure; only English gets a space between the two words, and
        // other languages are joined directly.
        StringBuffer titleStringBuffer = new StringBuffer(getText(R.string.bind));
        if (isEn) {
            titleStringBuffer.append(" ");
        }
        titleStringBuffer.append(getText(isfailure ? R.string.failure : R.string.success));
        mTitleView.setText(titleStringBuffer.toString());
    }
}
