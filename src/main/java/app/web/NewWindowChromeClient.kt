/*
 * Handles a page's requests to open and close extra windows, and its JavaScript alerts. For a new
 * window, a full-size WebView is added to the container, or to the requesting WebView when there
 * is no container, and is then handed back through the transport message. The new view gets its
 * own client of this class, whose close callback removes it again. Page starts in the new view are
 * reported as parsed URIs, and alert texts go to onError.
 */
package app.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.client.DelegatingWebViewClient
import app.core.factory.Logger2

class NewWindowChromeClient(
  private val context: Context?,
  private val containerView: ViewGroup? = null,
  private val onNewWindowViewClosing: () -> Unit = {},
  private val onNewUriLoaded: (Uri) -> Unit = { _ -> },
  private val onError: (String) -> Unit,
) : WebChromeClient() {

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreateWindow(
    currenWebView: WebView,
    z: Boolean,
    z1: Boolean,
    resultMsg: Message
  ): Boolean {
    Logger2.log("---> Opening new window")
    context?.let { ctx ->

      val windowContainer = containerView ?: currenWebView


      val newWebView = WebView(ctx)
        .apply {
          with(settings) {
            javaScriptEnabled = true
            setSupportMultipleWindows(true)
          }
        }
        .also {
          windowContainer.addView(it, ViewGroup.LayoutParams(-1, -1))
        }

      (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
      // The transport must carry the new WebView before sendToTarget, so that the opened content
      // loads into it.
      resultMsg.sendToTarget()

      newWebView.webViewClient = DelegatingWebViewClient(
        delegate = object : WebViewClient() {
          override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            val uri = Uri.parse(url)
            onNewUriLoaded(uri)
          }
        }
      )

      newWebView.webChromeClient = NewWindowChromeClient(
        ctx,
        onNewWindowViewClosing = WebViewRemover(
          windowContainer,
          newWebView
        ),
        onError = onError
      )
    }
    return true
  }

  override fun onCloseWindow(view: WebView?) {
    Logger2.log("---> Closing window")
    onNewWindowViewClosing()
  }

  override fun onJsAlert(
    view: WebView,
    url: String,
    message: String,
    result: JsResult
  ): Boolean {
    onError(message)
    // Confirming the JsResult lets the page's script continue past the alert, and returning true
    // suppresses the default dialog.
    result.confirm()
    return true
  }
}
