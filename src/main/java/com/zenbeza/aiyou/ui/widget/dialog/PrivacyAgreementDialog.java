/*
 * Shows a centred, full-width privacy agreement prompt that can be closed only through its two
 * buttons, because back presses and outside touches are disabled. Tapping the agreement text opens
 * the policy page through an ACTION_VIEW intent. mBtnReject stores the isFriest flag, posts on the
 * "agree" event channel and closes the dialog. mBtnConfirm closes the dialog and then asks
 * AppDavikActivityMgr to exit the app.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.util.EventUtils;
import com.zenbeza.aiyou.util.MMKVUtils;
import com.zenbeza.aiyou.util.TexteViewUtils;
import com.jingewenku.abrahamcaijin.commonutil.AppDavikActivityMgr;

public class PrivacyAgreementDialog extends Dialog {

    private TextView agreement_tv;
    private TextView mBtnReject;
    private TextView mBtnConfirm;
    private Context context;

    /**
     * Both public constructors keep the context. initAttribute casts it to Activity, and the link
     * click uses it to start an activity. The protected constructor does not store it.
     */
    public PrivacyAgreementDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PrivacyAgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected PrivacyAgreementDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.privacy_agreement_dialog);
        initAttribute();
        // Without these two calls, a back press or an outside tap could close the dialog without
        // either button's handler running.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        intView();
        initData();
    }

    private void intView() {
        agreement_tv = findViewById(R.id.agreement_tv);
        mBtnReject = findViewById(R.id.mBtnReject);
        mBtnConfirm = findViewById(R.id.mBtnConfirm);
    }

    private void initData() {
        // Highlights the policy link span of the agreement text
        TexteViewUtils.textViewColor(agreement_tv.getText().toString(), 33, 43, R.color.colors_FF7F53, agreement_tv, context);
        agreement_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://static.example/files/android/privacy_policy.html");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        });
        mBtnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the event is posted, so it is already stored when the
                // post happens. Dismiss comes last.
                MMKVUtils.set("isFriest", true);
                EventUtils.get("agree", String.class).post("");
                dismiss();
            }
        });
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog before exitApp is called with this class.
                dismiss();
                AppDavikActivityMgr.getScreenManager().exitApp(PrivacyAgreementDialog.class);
            }
        });
    }

    private void initAttribute() {
        WindowManager manager = ((Activity) context).getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = display.getWidth();

        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
