/*
 * Base object exposed to web pages. Java calls into the page through callJs, and the page calls
 * @JavascriptInterface methods such as close. The WebView is held weakly, and every page-side
 * action is posted to its thread.
 */
package com.obmevia.sdk.web.base;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/** Base of the objects a web page talks to (addJavascriptInterface): holds its WebView and calls back into the page. */
public class BaseJsBridge {
    public static final String NAME = "android";
    /**
     * Weak, so the bridge doesn't keep the WebView or its activity alive, even though the WebView
     * holds the bridge. Once the WebView is collected, calls do nothing.
     */
    protected final WeakReference<WebView> mWebViewRef;

    public BaseJsBridge(WebView webView) {
        mWebViewRef = new WeakReference<>(webView);
    }

    /** Runs javascript:function(arg) in the page, on its thread. */
    public void callJs(final String function, final String arg) {
        final WebView webView = mWebViewRef.get();
        if (webView != null) {
            // Bridge methods can be called on a thread other than the WebView's, and loadUrl must
            // run on the WebView's thread, so the call is posted.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // arg is pasted in as script source: callJs("onResult", "'ok'") runs
                    // onResult('ok'), so string arguments must arrive quoted and escaped. A null
                    // arg gives onResult().
                    webView.loadUrl("javascript:" + function + "(" + (arg == null ? "" : arg) + ")");
                }
            });
        }
    }

    /** The page asks to close the screen it is shown in. */
    @JavascriptInterface
    public void close() {
        WebView webView = mWebViewRef.get();
        // Finishes only when the WebView's context is itself an Activity; otherwise nothing
        // happens.
        if (webView != null && webView.getContext() instanceof android.app.Activity) {
            ((android.app.Activity) webView.getContext()).finish();
        }
    }
}
