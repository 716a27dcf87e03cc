/*
 * Wraps the offers content in a swipe-to-refresh container whose indicator follows the loading
 * flag and whose pull gesture calls onRefresh. Every callback is passed through unchanged.
 */
package app.ui.offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.R
import app.offers.state.WelcomeOfferListViewState
import app.ui.widgets.SwipeToRefresh
import com.evdavio.feature.offers.data.model.Offer
import androidx.compose.foundation.layout.fillMaxSize

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun OffersScreenContent(
    uiState: WelcomeOfferListViewState,
    onRefresh: () -> Unit,
    onOfferSelected: (Offer) -> Unit,
    onOfferDismissed: (Offer) -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    // testTagsAsResourceId exposes Compose test tags as resource ids to UI automation tools, and
    // mergeDescendants is false so child nodes keep their own semantics; the pull distance that
    // triggers a refresh comes from a dimension resource.
    SwipeToRefresh(
        modifier = Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true }.fillMaxSize(1.0f),
        refreshing = uiState.isLoading,
        onRefresh = onRefresh,
        refreshTriggerDistance = dimensionResource(R.dimen.swipe_refresh_offsets),
        content = {
            OffersRefreshContent(
                uiState,
                onRefresh,
                onOfferSelected,
                onOfferDismissed,
                onPrimaryAction,
                onSecondaryAction
            )
        }
    )
}
