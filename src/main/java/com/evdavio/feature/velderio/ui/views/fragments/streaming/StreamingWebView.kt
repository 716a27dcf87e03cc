/*
 * A WebView that plays streams in a page, with JavaScript and DOM storage enabled and a wide
 * viewport. inflateWebView builds it, falling back to the application context if construction with
 * the parent's context throws. It can add a "Resizer" JavaScript bridge that is called after each
 * page load, then wraps the client, records full-screen mode and adds the view to the parent.
 * loadStream keeps the screen on in full-screen mode and loads the URL, adding the screen width
 * for provider "UKR". getActivity finds the hosting activity, which the width lookup, the keep-on
 * flag and resize all depend on.
 */
package com.evdavio.feature.velderio.ui.views.fragments.streaming

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.velderio.listeners.ResizeRunnable
import app.webview.client.DelegatingWebViewClient

@SuppressLint("SetJavaScriptEnabled")
class StreamingWebView(context: Context) :
        WebView(context, null, android.R.attr.webViewStyle) {
    /**
     * Set only by inflateWebView. When true, loadStream adds the keep-screen-on flag to the
     * activity's window.
     */
    private var fullScreen: Boolean = false

    init {
        getSettings().setJavaScriptEnabled(true)
        getSettings().setUseWideViewPort(true)
        getSettings().setLoadWithOverviewMode(true) // Sets zoom mode to FIT_WIDTH
        getSettings().setDomStorageEnabled(true)
        setWebChromeClient(WebChromeClient())
    }

    /**
     * For "UKR", nothing is loaded at all if no activity can be found. On a screen 1080 pixels
     * wide, "a?rmg=false" becomes "a?rmg=true&width=1080".
     */
    fun loadStream(streamUrl: String, provider: String) {
        if (fullScreen) {
            getActivity()?.getWindow()
                    ?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        if (provider != "UKR") {
            loadUrl(streamUrl)
        } else {
            //For UKR, the screen width is appended to the stream URL
            if (getActivity() != null) {
                val widthPixels: Int = displayMetrics.widthPixels
                val oldUrl: String?
                val newUrl: String?
                if (streamUrl.contains("rmg=false")) {
                    oldUrl = "rmg=false"
                    newUrl = streamUrl.replace(oldUrl, "rmg=true")
                } else {
                    newUrl = streamUrl
                }


                loadUrl(newUrl + "&width=" + widthPixels)
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. This fails when the view was
     * built from the application context, so it then tries the parent view's context and finally
     * returns null.
     */
    private fun getActivity(): Activity? {
        var context = getContext()
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.getBaseContext()
        }

        val parent = getParent()
        if (parent is View) {
            val viewContext = (parent as View).getContext()
            if (viewContext is Activity) {
                return viewContext
            }
        }
        return null
    }

    /**
     * Builds new metrics on each read. If no activity or window manager is available, every value
     * stays at its default of zero.
     */
    private val displayMetrics: DisplayMetrics
        get() {
            val displayMetrics: DisplayMetrics = DisplayMetrics()
            if (getActivity() != null && getActivity()!!.getWindowManager() != null) {
                getActivity()!!.getWindowManager().getDefaultDisplay()?.getMetrics(displayMetrics)
            }
            return displayMetrics
        }

    /**
     * Page JavaScript calls this as Resizer.resize. Such calls arrive off the UI thread, so the
     * resize is posted through runOnUiThread.
     */
    @JavascriptInterface
    fun resize() {
        if (getActivity() != null) {
            getActivity()!!.runOnUiThread(ResizeRunnable(this, 0))
        }
    }

    companion object {
        fun inflateWebView(
            parent: ViewGroup,
            layoutParams: ViewGroup.LayoutParams,
            fullScreen: Boolean = false,
            isUpcomingEventResize: Boolean = false
        ): StreamingWebView {
            val webView = try {
                StreamingWebView(parent.getContext())
            } catch (e: Exception) {
                StreamingWebView(parent.getContext().getApplicationContext())
            }

            if (isUpcomingEventResize) {
                webView.addJavascriptInterface(webView, "Resizer")
                webView.setWebViewClient(object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        // After each page finishes loading, calls the bridge registered above to
                        // trigger a resize.
                        webView.loadUrl("javascript:Resizer.resize()")
                        super.onPageFinished(view, url)
                    }
                })
            }
            // Whatever client is set at this point, including the resize client when one was
            // added, is passed into DelegatingWebViewClient, which then becomes the active client.
            webView.setWebViewClient(DelegatingWebViewClient(webView.getWebViewClient()))
            webView.fullScreen = fullScreen

            parent.addView(webView, layoutParams)
            return webView
        }
    }
}
