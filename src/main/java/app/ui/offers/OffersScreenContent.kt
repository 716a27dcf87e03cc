package app.ui.offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import app.R
import app.offers.state.WelcomeOfferListViewState
import app.ui.widgets.SwipeToRefreshBox
import com.evdavio.feature.offers.data.model.Offer
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Pull-to-refresh wrapper: isLoading drives the indicator, and the drag distance is capped by a
 * dimension resource.
 */
@Composable
private fun OffersScreenContent(
    uiState: WelcomeOfferListViewState,
    onRefresh: () -> Unit,
    onOfferSelected: (Offer) -> Unit,
    onOfferDismissed: (Offer) -> Unit,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    // Semantics are set with mergeDescendants false, so child nodes stay separately reachable for
    // accessibility.
    SwipeToRefreshBox(
        modifier = Modifier.semantics(mergeDescendants = false) { u1.u_2.a(this) }.fillMaxSize(1.0f),
        isLoading = uiState.isLoading,
        onRefresh = onRefresh,
        maxDragDp = dimensionResource(R.dimen.swipe_refresh_offsets),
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
