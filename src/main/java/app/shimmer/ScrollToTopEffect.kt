/*
 * Suspends to jump the list to its first item without animation when the state requests it, and
 * only after the jump reports SheetDismissed; if scrollToTop is false it does nothing.
 */
package app.shimmer

import androidx.compose.foundation.lazy.LazyListState
import app.banner.state.PromotionState
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent

suspend fun ScrollToTopEffect(
    zoneContent: PromotionState.Loaded,
    listState: LazyListState,
    onZoneEvent: (RenbeLorEvent) -> Unit
) {
    if (zoneContent.scrollToTop) {
        listState.scrollToItem(index = 0, scrollOffset = 0)
        onZoneEvent(RenbeLorEvent.SheetEvent.SheetDismissed)
    }
}
