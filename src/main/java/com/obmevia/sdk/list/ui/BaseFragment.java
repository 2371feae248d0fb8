/*
 * Base fragment that inflates the layout named by layoutResId, restores its hidden or shown state
 * after recreation, and keeps at most one network loading dialog. When its view is destroyed it
 * clears pending request subscriptions and the dialog, and it sets isDestroyed.
 */
package com.obmevia.sdk.list.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obmevia.sdk.R;
import com.obmevia.sdk.utils.NetworkProcessingDialog;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends Fragment {

    protected abstract int layoutResId();

    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    private NetworkProcessingDialog mNetworkProcessingDialog;

    /**
     * Set to true in onDestroyView and never reset here.
     */
    protected boolean isDestroyed;

    /**
     * Requests whose callbacks use this fragment's views or activity; they end with the views.
     */
    protected final CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layoutResId(), container, false);
    }

    @Override
    public void onDestroyView() {
        isDestroyed = true;
        super.onDestroyView();
        // CompositeSubscription.clear unsubscribes every pending request but leaves the container
        // usable, so a recreated view can add new ones.
        mSubscriptions.clear();
        hideLoadingDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the saved hidden flag is reapplied through a transaction, so a fragment
        // that was hidden is not shown again.
        if (null != savedInstanceState) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved here and read back in onCreate.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);
    }

    public void showLoadingDialog() {
        showLoadingDialog(R.string.loading);
    }

    public void showLoadingDialog(String msg) {
        // Any existing dialog is dismissed first, so the field only ever refers to the dialog on
        // screen.
        hideLoadingDialog();
        mNetworkProcessingDialog = NetworkProcessingDialog.createDialog(getContext(), msg);
        mNetworkProcessingDialog.show();
    }

    public void showLoadingDialog(int strResId) {
        hideLoadingDialog();
        mNetworkProcessingDialog = NetworkProcessingDialog.createDialog(getContext(), strResId);
        mNetworkProcessingDialog.show();
    }

    public void hideLoadingDialog() {
        // Safe to call repeatedly: the field is cleared after dismissal, so later calls do
        // nothing.
        if (mNetworkProcessingDialog != null) {
            mNetworkProcessingDialog.dismiss();
            mNetworkProcessingDialog = null;
        }
    }
}
