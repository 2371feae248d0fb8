// Stand-in for JsBridge's BridgeWebView (lzyzsd, not on Maven Central). Own, simpler wire format: the page
// gets window.WebViewJavascriptBridge (callHandler(name, data, cb), registerHandler(name, fn), send) injected
// after each page load; page -> native goes through the JavaScript interface "JsBridgeNative"
// (send(handlerName, data, callbackId)), native -> page through evaluateJavascript. Calls made before the
// page is ready are queued and sent once it has loaded.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    public static final String JS_INTERFACE = "JsBridgeNative";
    private static final String SHIM = "(function(){if(window.WebViewJavascriptBridge)return;var h={},c={},n=0;"
            + "window.WebViewJavascriptBridge={registerHandler:function(a,f){h[a]=f;},"
            + "callHandler:function(a,d,f){var id='';if(f){id='cb_'+(++n);c[id]=f;}"
            + JS_INTERFACE + ".send(a,d==null?'':String(d),id);},"
            + "send:function(d,f){this.callHandler('',d,f);},"
            + "_fromNative:function(m){if(m.responseId){var f=c[m.responseId];if(f){delete c[m.responseId];f(m.responseData);}return;}"
            + "var g=h[m.handlerName];var r=function(x){if(m.callbackId)" + JS_INTERFACE + ".respond(m.callbackId,x==null?'':String(x));};"
            + "if(g)g(m.data,r);else r('');}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<JSONObject> pending = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Starts as null, so a page call that no handler takes gets no answer; the library starts with
     * a DefaultHandler that replies with a fixed text.
     */
    private BridgeHandler defaultHandler;
    /**
     * Cleared on every page start and set after the script is injected, so calls made during any
     * later navigation are queued too; the library queues only until its first page has finished
     * and sends at once after that.
     */
    private boolean pageReady;
    private long nextId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), JS_INTERFACE);
        super.setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        try {
            JSONObject m = new JSONObject().put("handlerName", handlerName).put("data", data == null ? "" : data);
            if (callBack != null) {
                String id = "native_" + (++nextId);
                callbacks.put(id, callBack);
                m.put("callbackId", id);
            }
            if (pageReady) dispatch(m); else pending.add(m);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void send(String data, CallBackFunction callBack) {
        callHandler("", data, callBack);
    }

    private void dispatch(JSONObject m) {
        evaluateJavascript("window.WebViewJavascriptBridge&&WebViewJavascriptBridge._fromNative(" + m + ");", null);
    }

    void onPageStarted() {
        pageReady = false;
    }

    void onPageFinished() {
        evaluateJavascript(SHIM, null);
        pageReady = true;
        for (JSONObject m : pending) dispatch(m);
        pending.clear();
    }

    /** What the page's bridge calls; public so tests can act as the page. Runs the handlers on the main thread. */
    public class NativeSide {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            main.post(() -> {
                BridgeHandler h = handlerName == null || handlerName.isEmpty() ? defaultHandler : handlers.get(handlerName);
                // A name that is not registered falls back to the default handler, whereas the
                // library runs no handler at all for an unknown name.
                if (h == null) h = defaultHandler;
                CallBackFunction reply = responseData -> {
                    if (callbackId == null || callbackId.isEmpty()) return;
                    try {
                        dispatch(new JSONObject().put("responseId", callbackId).put("responseData", responseData == null ? "" : responseData));
                    } catch (org.json.JSONException e) {
                        throw new IllegalStateException(e);
                    }
                };
                if (h != null) h.handler(data, reply);
            });
        }

        @JavascriptInterface
        public void respond(final String callbackId, final String data) {
            main.post(() -> {
                CallBackFunction f = callbacks.remove(callbackId);
                if (f != null) f.onCallBack(data);
            });
        }
    }

    /** WebViewClient that injects the bridge script when a page has loaded. */
    public static class BridgeWebViewClient extends WebViewClient {
        private final BridgeWebView view;

        public BridgeWebViewClient(BridgeWebView view) {
            this.view = view;
        }

        @Override
        public void onPageStarted(WebView v, String url, Bitmap favicon) {
            super.onPageStarted(v, url, favicon);
            view.onPageStarted();
        }

        @Override
        public void onPageFinished(WebView v, String url) {
            super.onPageFinished(v, url);
            view.onPageFinished();
        }
    }
}
