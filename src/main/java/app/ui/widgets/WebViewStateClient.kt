/*
 * WebViewClient that turns main-frame page events into WebViewState callbacks and times each page
 * load with a Firebase Performance trace. The trace lives in the shared webViewPageLoadTrace, so
 * onPageStarted has to run before onPageFinished can stop anything, and a new start replaces
 * whatever trace was held.
 */
package app.ui.widgets

import timber.log.Timber
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.firebase.perf.FirebasePerformance
import providers.webViewPageLoadTrace
import java.nio.charset.Charset

class WebViewStateClient(private val onStateChange: (WebView?, WebViewState) -> Unit) :
  WebViewClient() {
  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    Timber.d("Page finished $url")
    webViewPageLoadTrace?.stop()
    onStateChange(view, WebViewState.PAGE_FINISHED)
  }

  override fun onPageStarted(
    view: WebView?,
    url: String?,
    favicon: Bitmap?,
  ) {
    super.onPageStarted(view, url, favicon)
    Timber.d("Page started $url")
    // Any trace still held from an earlier page is replaced without being stopped.
    webViewPageLoadTrace = FirebasePerformance.getInstance().newTrace("webview_page_load")
    webViewPageLoadTrace?.apply {
      start()
      // A null or empty URL still starts the trace, but without the webview_url attribute.
      url?.takeIf(String::isNotEmpty)?.let {
        putAttribute("webview_url", it)
      }
    }
    onStateChange(view, WebViewState.PAGE_STARTED)
  }

  override fun onReceivedError(
    view: WebView?,
    request: WebResourceRequest?,
    error: WebResourceError?,
  ) {
    super.onReceivedError(view, request, error)
    Timber.d("Received error ${error?.errorCode}, ${error?.description}")
    // Errors for subresources are only logged.
    if (request?.isForMainFrame != true) return
    // Dropped without stop(), so the failed load is never reported and the ?.stop() in any later
    // onPageFinished does nothing.
    webViewPageLoadTrace = null
    onStateChange(view, WebViewState.RECEIVED_ERROR)
  }

  override fun onReceivedHttpError(
    view: WebView?,
    request: WebResourceRequest?,
    errorResponse: WebResourceResponse?,
  ) {
    super.onReceivedHttpError(view, request, errorResponse)
    Timber.d("HTTP ${errorResponse?.statusCode}: ${request?.url}")
    // Unlike onReceivedError, this path leaves the trace running, so onPageFinished still stops
    // it.
    if (request?.isForMainFrame != true) return
    onStateChange(view, WebViewState.RECEIVED_ERROR)
  }

  override fun onReceivedSslError(
    view: WebView?,
    handler: SslErrorHandler?,
    error: SslError?,
  ) {
    Timber.d("Received SSL error $error")
    // Cancelling aborts the load; SSL errors are reported for every frame, with no main-frame
    // check.
    handler?.cancel()
    onStateChange(view, WebViewState.RECEIVED_ERROR)
  }

  // Serves an empty response for favicon requests
  override fun shouldInterceptRequest(
    view: WebView?,
    request: WebResourceRequest,
  ): WebResourceResponse? =
    if (request.url.lastPathSegment == "favicon.ico") {
      // An empty body tagged image/png with null encoding answers favicon.ico requests without a
      // network fetch; all other requests go to the default handling.
      val emptyStream = "".byteInputStream(Charset.defaultCharset())
      WebResourceResponse("image/png", null, emptyStream)
    } else {
      super.shouldInterceptRequest(view, request)
    }
}
