/*
 * Filters a landing page flow down to the models whose open flag is set, keeping upstream order.
 */
package peldadex

import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OpenLandingPageFlow(
    private val openLandingPages: Flow<OpenLandingPageModel>,
) : Flow<OpenLandingPageModel> {
    override suspend fun collect(collector: FlowCollector<OpenLandingPageModel>) {
        openLandingPages.collect(OpenLandingPageFilterCollector(collector))
    }

    private class OpenLandingPageFilterCollector(
        private val downstream: FlowCollector<OpenLandingPageModel>,
    ) : FlowCollector<OpenLandingPageModel> {
        override suspend fun emit(value: OpenLandingPageModel) {
            // Closed models are skipped without reaching downstream, so a stream of only closed
            // pages completes without emitting anything.
            if (!value.open) return
            downstream.emit(value)
        }
    }
}
