/*
 * Handles pages that ask for a new window by giving them a fresh WebView whose
 * ExternalLinkWebViewClient sends each navigation to openUrl instead of loading it.
 */
package paypal

import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.core.factory.Logger2

class ExternalWindowChromeClient : WebChromeClient() {
    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message,
    ): Boolean {
        Logger2.instance.log("redirecting in external web browser from page: -> ${view.url}")
        val newWebView = WebView(view.context)
        newWebView.webViewClient = ExternalLinkWebViewClient()
        // If the message carries no WebViewTransport, the new view is never handed over, but true
        // is still returned.
        val transport = resultMsg.obj as? WebView.WebViewTransport
        if (transport != null) {
            transport.webView = newWebView
            resultMsg.sendToTarget()
        }
        return true
    }
}
