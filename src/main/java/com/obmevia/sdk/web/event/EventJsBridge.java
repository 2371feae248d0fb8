/*
 * A WebView bridge that adds nothing to BaseJsBridge beyond passing the WebView to its
 * constructor.
 */
package com.obmevia.sdk.web.event;

import android.webkit.WebView;

import com.obmevia.sdk.web.base.BaseJsBridge;

public class EventJsBridge extends BaseJsBridge {
    public EventJsBridge(WebView webView){
        super(webView);
    }
}
