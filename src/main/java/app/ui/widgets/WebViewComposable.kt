/*
 * Hosts a ScrollInterceptWebView in Compose: WebViewFactory builds and configures the view, and
 * WebViewUrlUpdater keeps its URL and scroll flag in sync.
 */
package app.ui.widgets

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@Composable
fun WebViewContent(
  modifier: Modifier,
  url: String,
  onStateChange: (WebView?, WebViewState) -> Unit,
  jsBridge: NamedValue?,
  interceptScroll: Boolean = true,
) {
  // Adds view to Compose
  AndroidView(
    factory = remember(jsBridge, interceptScroll, onStateChange) {
      WebViewFactory(jsBridge, interceptScroll, onStateChange)
    },
    modifier = modifier,
    update = remember(url, interceptScroll) {
      WebViewUrlUpdater(url, interceptScroll)
    },
  )
}
