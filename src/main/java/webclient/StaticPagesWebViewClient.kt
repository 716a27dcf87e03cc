package webclient

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.html.HtmlRenderable

/**
 * Web view client of a static page's HTML row: a link clicked in the page goes to the row's link
 * listener, and the page loads it itself only when the listener does not handle it.
 */
class StaticPagesWebViewClient(private val item: HtmlRenderable) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        item.linkClickListener(request.url, true)
}
