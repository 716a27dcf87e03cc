/*
 * Renders the offers screen from OfferListViewState inside a swipe-to-refresh container, and user
 * intent leaves through the four callbacks. onRetry serves the pull gesture, the retry content and
 * the banner action.
 */
package app.ui.offers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.compose.RetryContent
import app.offers.state.NavTarget
import app.offers.state.OfferListViewState
import app.ui.widgets.MessageBanner
import app.ui.widgets.SwipeToRefresh
import com.evdavio.feature.offers.data.model.Offer
import com.evdavio.feature.offers.data.model.OfferFilter
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Needed because testTagsAsResourceId is an experimental Compose UI API; it exposes test tags as
 * resource ids for UI tests.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun OffersScreen(
    state: OfferListViewState,
    onRetry: () -> Unit,
    onFilterChange: (OfferFilter) -> Unit,
    onOfferClick: (Offer) -> Unit,
    onItemAction: (NavTarget) -> Unit
) {
    SwipeToRefresh(
        Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true }.fillMaxSize(1.0f)
            .padding(top = 50.dp),
        state.isLoading,
        onRetry,
        refreshTriggerDistance = dimensionResource(2131166624),
    ) {
        // A network error takes priority over content, and with no error and null content the area
        // stays empty.
        if (state.isNetworkError) RetryContent(onClick = onRetry)
        else state.content?.let { content ->
            OffersList(content, onFilterChange, onOfferClick, onItemAction)
        }
        // This is checked apart from the network branch, so the bottom banner can overlay either
        // the retry content or the list.
        if (state.isApiError)
            MessageBanner(
                modifier = Modifier.fillMaxWidth(1.0f).align(Alignment.BottomStart),
                stringResource(2132083392),
                stringResource(2132084852),
                null,
                null,
                onAction = onRetry,
            )
    }
}
