/*
 * Keeps a reusable pool of WebViews behind a lazily created singleton whose companion functions
 * all forward to one shared instance. Each view is built with its context wrapped in a
 * MutableContextWrapper. That lets obtain point it at the caller's context and lets recycle point
 * it back at the application context while it waits in the pool. The expected sequence is prepare
 * to warm the pool while the thread is idle, obtain to take a view, recycle to reset it and return
 * it, and destroy to tear down whatever is pooled.
 */
package com.zenbeza.aiyou.ui.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

class WebViewManager private constructor() {
    /**
     * Pool of idle WebViews: obtain takes from the front, and recycle appends but skips a view
     * that is already pooled.
     */
    private val webViewCache = ArrayList<WebView>(1)

    private fun create(context: Context): WebView {
        val webView = WebView(context)
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        webView.settings.apply {
            allowFileAccess = true
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            setGeolocationEnabled(true)
            javaScriptEnabled = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            displayZoomControls = false
            useWideViewPort = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        return webView
    }

    fun prepare(context: Context) {
        if (webViewCache.isEmpty()) {
            // Building the WebView waits until the current thread's message queue goes idle, so
            // warming the pool does not hold up work already queued.
            Looper.myQueue().addIdleHandler {
                webViewCache.add(create(MutableContextWrapper(context)))
                // Returning false removes the idle handler after one run
                false
            }
        }
    }

    fun obtain(context: Context): WebView {
        if (webViewCache.isEmpty()) {
            webViewCache.add(create(MutableContextWrapper(context)))
        }
        // The fill above guarantees at least one entry, so removeFirst cannot run on an empty list
        // here.
        val webView = webViewCache.removeFirst()
        (webView.context as MutableContextWrapper).baseContext = context
        webView.clearHistory()
        // recycle pauses timers, and WebView timers apply to the whole process, so this resumes
        // them for every WebView and not just this one.
        webView.resumeTimers()
        return webView
    }

    fun recycle(webView: WebView) {
        try {
            webView.apply {
                stopLoading()
                // Loading an empty page blanks the content, so the next caller of obtain does not
                // briefly see the previous page.
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                clearHistory()
                pauseTimers()
                webChromeClient = null
                (parent as ViewGroup?)?.removeView(this)
                (context as MutableContextWrapper).baseContext = context.applicationContext
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This runs even when a reset step above threw, so a view whose reset failed still
            // goes back into the pool.
            if (!webViewCache.contains(webView)) {
                webViewCache.add(webView)
            }
        }
    }

    fun destroy() {
        try {
            webViewCache.forEach {
                it.removeAllViews()
                it.destroy()
            }
            webViewCache.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @Volatile
        private var sharedInstance: WebViewManager? = null

        private val instance: WebViewManager
            get() = sharedInstance ?: synchronized(WebViewManager) {
                sharedInstance ?: WebViewManager().also { sharedInstance = it }
            }

        fun prepare(context: Context) = instance.prepare(context)

        fun obtain(context: Context): WebView = instance.obtain(context)

        fun recycle(webView: WebView) = instance.recycle(webView)

        fun destroy() = instance.destroy()
    }
}
