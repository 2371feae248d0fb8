/*
 * Shows a URL in a WebView under the base activity's toolbar, with JavaScript, DOM storage and an
 * EventJsBridge enabled. onCreate reads the intent extras, configures the WebView and then loads
 * the page by GET or POST. Back steps through page history first, and onDestroy releases the
 * WebView.
 */
package com.obmevia.sdk.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obmevia.sdk.R;
import com.obmevia.sdk.list.ui.BaseActivity;
import com.obmevia.sdk.web.event.EventJsBridge;

/**
 * The SDK's web page screen (agreements, shop, events). Extras: url_key (the page), title_key (fixed title; else the
 * page's own), post_param (when set the page is opened by POSTing these form fields).
 */
public class WebActivity extends BaseActivity {
    /**
     * Intent extra keys. start sets only URL_KEY, so a fixed title or a POST body needs an intent
     * built by hand.
     */
    public static final String URL_KEY = "url_key";
    public static final String TITLE_KEY = "title_key";
    public static final String POST_PARAM = "post_param";
    private WebView mWebView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL_KEY, url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.sdk_activity_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so the chrome client below can check it. When it is absent, the title comes from
        // each loaded page.
        final String title = getIntent().getStringExtra(TITLE_KEY);
        setToolbarTitle(title);
        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // The bridge is added before any load, so the first page can already reach it under
        // EventJsBridge.NAME.
        mWebView.addJavascriptInterface(new EventJsBridge(mWebView), EventJsBridge.NAME);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A fixed title from the intent always wins. Otherwise each page's title replaces
                // the toolbar text.
                if (TextUtils.isEmpty(title)) setToolbarTitle(pageTitle);
            }
        });
        String url = getIntent().getStringExtra(URL_KEY);
        String post = getIntent().getStringExtra(POST_PARAM);
        // Without a URL there is nothing to show, so the screen closes at once.
        if (TextUtils.isEmpty(url)) {
            finish();
        } else if (!TextUtils.isEmpty(post)) {
            // The body is sent as form data, so post_param must already be encoded, e.g. a=1&b=2.
            // getBytes uses the platform default charset.
            mWebView.postUrl(url, post.getBytes());
        } else {
            mWebView.loadUrl(url);
        }
    }

    public String getUrl() {
        // Reads the URL from the intent, not from the page now shown, so it stays the start URL
        // after navigation.
        return getIntent().getStringExtra(URL_KEY);
    }

    @Override
    public void onBackPressed() {
        // Back steps through page history first, and leaves the screen only from the first page.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed with the screen, so it stops loading and frees its resources.
        if (mWebView != null) mWebView.destroy();
        super.onDestroy();
    }
}
