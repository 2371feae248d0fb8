/*
 * Shows a centered, full-width dialog with a new version number and its release notes rendered as
 * HTML in a WebView, plus a button that opens this app's page in an app store. onCreate inflates
 * the layout, fills the views from VersionBean in initView, then widens the window in
 * initAttribute. initAttribute casts the context to Activity, so the dialog must be created with
 * one.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.course.bean.VersionBean;
import com.jingewenku.abrahamcaijin.commonutil.AppApplicationMgr;

public class VersionDialog extends Dialog {
    private WebView webView;
    private TextView version_tv;
    private TextView version_renew_tv;
    /**
     * Source of the version code and the HTML notes. It may be null, and initView then leaves the
     * views unfilled.
     */
    private VersionBean versionBean;
    private Context context;
    public VersionDialog(Context context, VersionBean  versionBean) {
        super(context);
        this.context = context;
        this.versionBean=versionBean;
    }

    public VersionDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    protected VersionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_dialog);
        getWindow().setGravity(Gravity.CENTER);
        initView();
        initAttribute();
    }

    private  void initView(){
        version_tv = (TextView) findViewById(R.id.version_tv);
        version_renew_tv = (TextView) findViewById(R.id.version_renew_tv);

        webView = (WebView)findViewById(R.id.version_wv);
        // 启用javascript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        // With the wide viewport off, the notes are laid out at the WebView's own width, so they
        // fit the dialog.
        webSettings.setUseWideViewPort(false);
        //显示webview缩放按钮
        webSettings.setDisplayZoomControls(true);
        // Both views are filled only when the bean, its data and the version code are all present;
        // otherwise the layout defaults remain. The notes load as inline HTML with no base URL.
        if (versionBean!=null&& versionBean.getData()!=null&& versionBean.getData().getVersionCode()!=null){
            version_tv.setText("全新版本"+versionBean.getData().getVersionCode());
            webView.loadDataWithBaseURL(null, versionBean.getData().getVersionInfo()
                    ,"text/html", "utf-8", null);
        }

        version_renew_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing an empty market package leaves the intent without a target package, so
                // the system chooses or offers any app that handles market links.
                launchAppDetail(AppApplicationMgr.getPackageName(context),"");
            }
        });
    }

    /**
     * 设置对话框宽度为屏幕宽度，背景透明
     */
    private void initAttribute() {
        // 如果不设置宽度，dialog默认宽度占屏幕的80%左右
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width =d.getWidth()  ; // 宽度设置为屏幕宽度
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 启动到应用商店app详情界面
     *
     * @param appPkg    目标App的包名
     * @param marketPkg 应用商店包名 ,如果为""则由系统弹出应用商店列表供用户选择,否则调转到目标市场的应用详情界面，
     *                  某些应用商店可能会失败
     */
    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            // Returns without doing anything when no package name is available.
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            // NEW_TASK lets the activity start even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
