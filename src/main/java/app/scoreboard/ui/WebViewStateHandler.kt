/*
 * Turns web view load events into view-model updates. Page start and finish set initialisedFlow,
 * which controls the layout's overlay, and a load error calls showAlreRo. Because the class is a
 * function type, an instance can be passed directly as the onStateChange callback.
 */
package app.scoreboard.ui

import android.webkit.WebView
import kotlinx.coroutines.flow.update
import app.alrero.AlreRoViewModel
import app.ui.widgets.WebViewState

class WebViewStateHandler(val viewModel: AlreRoViewModel) :
    (WebView?, WebViewState) -> Unit {

    /**
     * The initialised flag drives the spinner, which stays visible from PAGE_STARTED until PAGE_FINISHED.
     */
    override fun invoke(webView: WebView?, state: WebViewState) {
        when (state) {
            WebViewState.PAGE_STARTED -> {
                viewModel.initialisedFlow.update {
                    true
                }
            }

            WebViewState.PAGE_FINISHED -> {
                viewModel.initialisedFlow.update {
                    false
                }
            }

            // An error leaves initialisedFlow unchanged; only PAGE_FINISHED clears it.
            WebViewState.RECEIVED_ERROR -> {

                viewModel.showAlreRo()
            }
        }
    }
}
