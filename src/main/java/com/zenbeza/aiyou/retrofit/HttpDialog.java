/*
 * Shows a modal dialog with the dialog_black_hint layout, an optional title given to the
 * constructor and an optional second line set through setText. The back key and outside touches
 * cannot close it, so it closes when code calls dismiss() or cancel(). cancel() first notifies an
 * optional CancelInterface, and every dismissal releases the ImmersionBar state tied to this
 * dialog and its Activity.
 */
package com.zenbeza.aiyou.retrofit;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.zenbeza.aiyou.R;

public class HttpDialog extends Dialog {


    /**
     * Optional; when it is null, cancel() simply cancels the dialog.
     */
    CancelInterface mCancelInterface;
    /**
     * Kept so that dismiss() can pass it to ImmersionBar.destroy.
     */
    Activity mContext;
    TextView mTvTitle1;
    String title;


    public HttpDialog(Activity context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    public HttpDialog(Activity context, String title) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.title = title;
    }

    /**
     * This constructor takes a theme and sets no title, so mTvTitle is left as the layout defines
     * it.
     */
    public HttpDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }


    public void setmCancelInterface(CancelInterface mCancelInterface) {
        this.mCancelInterface = mCancelInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_black_hint);
        // A null or empty title leaves mTvTitle as the layout defines it.
        if (!TextUtils.isEmpty(title)) {
            TextView mTvTitle = findViewById(R.id.mTvTitle);
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        }
        setCanceledOnTouchOutside(false);
        // Swallow all key events so the dialog cannot be dismissed with the back key
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every key, including back, so a key press never cancels
                // the dialog.
                return true;
            }
        });
    }

    /**
     * Needs the layout from onCreate, which Dialog runs on the first show(), so call this after
     * show(); null or empty text changes nothing.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mTvTitle1 = findViewById(R.id.mTvTitle1);
            mTvTitle1.setVisibility(View.VISIBLE);
            mTvTitle1.setText(text);
        }

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void cancel() {
        if (mCancelInterface != null)
            mCancelInterface.onCancel();
        // super.cancel() then dismisses the dialog through the overridden dismiss() below, so
        // ImmersionBar is released on this path too.
        super.cancel();
    }


    @Override
    public void dismiss() {
        ImmersionBar.destroy(mContext, this);
        super.dismiss();
    }

    public interface CancelInterface {
        void onCancel();
    }

}
