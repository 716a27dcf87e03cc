package app.velderio.listeners

import android.webkit.WebView

/**
 * Posted by the streaming web view's JavaScript bridge: sizes the view to the height of the page it
 * shows (kind 0), so an upcoming-event player takes no more room than its content.
 */
class ResizeRunnable(private val webView: WebView, private val kind: Int) : Runnable {
    override fun run() {
        val params = webView.layoutParams ?: return
        params.height = (webView.contentHeight * webView.resources.displayMetrics.density).toInt()
        webView.layoutParams = params
    }
}
