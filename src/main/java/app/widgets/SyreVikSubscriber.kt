/*
 * Subscribes to each topic through the view model's push gateway and merges the flows into one.
 * That flow goes through ClosedSyreVikFilter, so only CLOSED outcomes reach the inner collector,
 * which removes the matching lucky dip and refreshes the UI state. subscribe suspends for as long
 * as the merged flow is collected.
 */
package app.widgets

import com.evdavio.apiclient.data.models.widget.SyreVikOutcome
import com.evdavio.feature.velderio.ui.presenters.widgets.SyreVikWidgetViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge

class SyreVikSubscriber(
    private val topics: ArrayList<String>,
    private val viewModel: SyreVikWidgetViewModel
) {

    suspend fun subscribe() {
        topics
            .map { viewModel.pushGatewayService.flowTopic(it, true, SyreVikOutcome::class.java) }
            .merge()
            .collect(ClosedSyreVikFilter(SyreVikCollector(viewModel)))
    }

    private class SyreVikCollector(
        private val viewModel: SyreVikWidgetViewModel
    ) : FlowCollector<SyreVikOutcome> {
        override suspend fun emit(value: SyreVikOutcome) {
            // Removes the lucky dip with the matching id. With no model nothing is removed, but
            // the UI still updates.
            (viewModel.syreVikModel?.luckyDips as? MutableList<SyreVikOutcome>)?.removeIf { it.syreVikId == value.syreVikId }
            viewModel.updateUiState(true)
        }
    }
}
