/*
 * Builds a WebView, inflated from a layout resource when a non-zero id is given or constructed
 * directly otherwise, adds it to the parent with the given layout params and returns it.
 */
package com.evdavio.commons.presentation.views.custom

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.LayoutRes
import app.core.factory.Logger2 as AppLogger

object WebViewTools {
    @JvmStatic
    fun setupWebView(
        parent: ViewGroup,
        layoutParams: ViewGroup.LayoutParams,
        @LayoutRes webViewLayoutId: Int = 0,
    ): WebView {
        var webView: WebView
        try {
            webView = if (webViewLayoutId != 0) {
                (parent.context as Activity).layoutInflater.inflate(webViewLayoutId, null) as WebView
            } else {
                WebView(parent.context)
            }
        } catch (e: Exception) {
            AppLogger.e(e)
            // Any failure, such as a parent context that is not an Activity, falls back to a
            // WebView on the application context.
            webView = WebView(parent.context.applicationContext)
        }
        parent.addView(webView, layoutParams)
        return webView
    }
}
