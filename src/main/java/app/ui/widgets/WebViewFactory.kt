/*
 * Creates the WebView for AndroidView with hardware layers, JavaScript enabled, an optional
 * JavaScript interface registered under its own name, and a state client that reports page events
 * through onStateChange.
 */
package app.ui.widgets

import android.content.Context
import android.view.View
import android.webkit.WebView
import app.webview.client.DelegatingWebViewClient

class WebViewFactory(
  private val jsBridge: NamedValue?,
  private val interceptScroll: Boolean,
  private val onStateChange: (WebView?, WebViewState) -> Unit,
) : (Context) -> ScrollInterceptWebView {
  override fun invoke(context: Context) : ScrollInterceptWebView {
    val webview =
      ScrollInterceptWebView(context)
        .apply {
          hostedInCompose = true
          setLayerType(View.LAYER_TYPE_HARDWARE, null)
          // Javascript bridge
          jsBridge?.let{ addJavascriptInterface(it, it.name) }
          settings.javaScriptEnabled = true
          // Qualified because inside apply the bare name would resolve to the view's own
          // interceptScroll.
          this.interceptScroll = this@WebViewFactory.interceptScroll
          webViewClient =
            DelegatingWebViewClient(
              WebViewStateClient(onStateChange),
            )
        }
    return webview
  }
}
