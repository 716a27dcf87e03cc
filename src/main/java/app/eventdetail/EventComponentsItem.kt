package app.eventdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.braratro.ui.BraraTroContent
import app.braratro.ui.BraraTroUiState
import app.braratro.ui.EventOverview
import app.braratro.ui.EventOverviewUiState

/**
 * The row of the event screen's list at an index: a bet-builder (BraraTro) block or the event
 * overview; components of any other kind draw nothing.
 */
class EventComponentsItem(private val components: List<*>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        when (val item = components[index]) {
            is BraraTroUiState -> BraraTroContent(item)
            is EventOverviewUiState -> EventOverview(item)
        }
    }
}
