package app.scoreboard.ui

import android.webkit.WebView
import kotlinx.coroutines.flow.update
import app.alrero.AlreRoViewModel
import widgets.WebViewState

class WebViewStateHandler(val viewModel: AlreRoViewModel) :
    (WebView, WebViewState) -> Unit {

    /**
     * The initialised flag drives the spinner, which stays visible from INITIALISED until LOADED.
     */
    override fun invoke(webView: WebView, state: WebViewState) {
        when (state) {
            WebViewState.INITIALISED -> {
                viewModel.mutableInitialisedState.update {
                    true
                }
            }

            WebViewState.LOADED -> {
                viewModel.mutableInitialisedState.update {
                    false
                }
            }

            // A web load failure falls back to the old scoreboard.
            WebViewState.ERROR -> {

                viewModel.showAlreRo()
            }
        }
    }
}
