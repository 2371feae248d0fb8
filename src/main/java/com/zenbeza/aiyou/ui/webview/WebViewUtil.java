/*
 * Loads a URL into a WebView with JavaScript switched on, and calls the listener when the page
 * first reports full progress.
 */
package com.zenbeza.aiyou.ui.webview;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;

class WebViewUtil {
    public static void loadUrl(WebView webView, String url, OnLoadFinishListener listener) {
        // A null or empty URL returns before any setting or client changes, so the listener is
        // never called.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // Each call installs a new client with its own finish flag, replacing any earlier client
        // on this WebView, so one notification is possible per call.
        webView.setWebChromeClient(new WebChromeClient() {

            private AtomicBoolean mIsLoadFinish = new AtomicBoolean(false);

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    // notify only once per load
                    if (!mIsLoadFinish.compareAndSet(false, true))
                        return;

                    if (listener != null)
                        listener.onLoadFinish();
                }
            }
        });

        webView.loadUrl(url);
    }

    public interface OnLoadFinishListener {
        void onLoadFinish();
    }
}
