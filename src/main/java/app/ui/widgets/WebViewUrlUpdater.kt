/*
 * AndroidView update step: calls loadUrlWithSource only when the given url differs from the view's
 * current url, then always copies the interceptScroll flag.
 */
package app.ui.widgets

import app.di.providers.GeneralUtils.Companion.loadUrlWithSource

class WebViewUrlUpdater(private val url: String, private val interceptScroll: Boolean) :
  (ScrollInterceptWebView) -> Unit {
  override fun invoke(webView: ScrollInterceptWebView) {
    webView.run{
       this@WebViewUrlUpdater.url.takeIf{ it != this.url }
        ?.let { loadUrlWithSource(this, it) }
      this.interceptScroll = this@WebViewUrlUpdater.interceptScroll
    }
  }
}
