/*
 * Builds an AlertDialog with the two agreements as list rows, plus agree and cancel buttons.
 * Tapping a row opens the matching page and, like any tap on an AlertDialog list item, closes the
 * dialog. Only the positive button reaches the listener.
 */
package com.obmevia.sdk.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obmevia.sdk.R;
import com.obmevia.sdk.http.Api;
import com.obmevia.sdk.web.WebActivity;

/**
 * Asks the user to accept the dumbbell's user agreement and privacy policy before binding (region cn). Only
 * "agree" calls the listener; the two agreements open in WebActivity.
 */
public class AgreeDialogFragment extends DialogFragment {
    public interface onAgreeListener {
        void agree();
    }

    /**
     * Held only in this field, so after the fragment is recreated, for example on rotation, it is
     * null until set again and agree then does nothing.
     */
    private onAgreeListener mListener;

    public static AgreeDialogFragment newInstance() {
        return new AgreeDialogFragment();
    }

    public void setOnAgreeListener(onAgreeListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = {getString(R.string.user_agreement), getString(R.string.private_agreement)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.please_read_agree)
                .setItems(items, (d, which) -> WebActivity.start(requireContext(),
                        which == 0 ? Api.DUMBBELL_USER_AGREEMENT : Api.DUMBBELL_PRIVACY_AGREEMENT))
                .setPositiveButton(R.string.sdkui_agree, (d, w) -> {
                    if (mListener != null) mListener.agree();
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
