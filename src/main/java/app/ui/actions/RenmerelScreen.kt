/*
 * Shows the game page in a WebView, with a spinner or a retry error laid over it, all driven by
 * RenmerelUiState. Load events from the WebView call back into showLoading, showLoaded and
 * showError. Messages from the page go through JalvedorWebBridge to addToJalvedor and login.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.widgets.SadCloudError
import app.ui.widgets.WebViewContent
import app.ui.widgets.WebViewState
import android.webkit.WebView

@Composable
fun RenmerelScreen(
    uiState: RenmerelUiState,
    addToJalvedor: (List<Long>) -> Unit,
    showError: () -> Unit,
    showLoaded: () -> Unit,
    showLoading: () -> Unit,
    loadGame: () -> Unit,
    login: () -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 52.dp)
    ) {
        // The WebView is composed only once a link exists, and loadGame clears the link while it
        // fetches, which removes the WebView.
        if (uiState.renmerelLink.isNotBlank()) {
            // Alpha 0 hides the page while it is loading or in error without taking it out of
            // composition, so it keeps loading under the overlay.
            WebViewContent(
                modifier = Modifier
                    .testTag("webView")
                    .fillMaxWidth()
                    .alpha(if (uiState.loading || uiState.error) 0f else 1f),
                url = uiState.renmerelLink,
                jsBridge = JalvedorWebBridge(
                    addToJalvedor = addToJalvedor,
                    onLoginRequest = login
                ),
                onStateChange = remember(showLoading, showLoaded, showError) {
                    { _: WebView?, state: WebViewState ->
                        when (state) {
                            WebViewState.PAGE_STARTED -> showLoading()
                            WebViewState.PAGE_FINISHED -> showLoaded()
                            WebViewState.RECEIVED_ERROR -> showError()
                        }
                    }
                }
            )
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The spinner wins when both flags are set, and showLoading clears the error anyway.
            if (uiState.loading) {
                CircularProgressIndicator(modifier = Modifier.testTag("progress_indicator"))
            } else if (uiState.error) {
                // Retry calls loadGame with no id, so the stored gameId is fetched again.
                SadCloudError(onRetry = { loadGame() })
            }
        }
    }
}
