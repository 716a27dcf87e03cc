/*
 * Stops a WebView from navigating by itself: both overloads of shouldOverrideUrlLoading pass the
 * requested URL to openUrl with the view's context, and return true, which tells the WebView not
 * to load it.
 */
package paypal

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ExternalLinkWebViewClient : WebViewClient() {
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view?.let { webView ->
            webView.context?.let { ctx ->
                openUrl(ctx, url)
            }
        }
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        view?.let { webView ->
            webView.context?.let { ctx ->
                openUrl(ctx, request?.url.toString())
            }
        }
        return true
    }
}
