/*
 * Lets one Flow class stand for several ways of collecting, chosen by kind at collect time.
 */
package app.renbelor.zone

import flows.FormContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rdl.MapCollector
import rdl.SwitchingFlow

internal class FlowCollectAdapter(val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> {

    // kind selects the collector that wraps the downstream one
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind other than 0 or 1 requires upstream to be a SwitchingFlow, or the cast throws.
        when(kind) {
            // Kind 0 turns account states into logged-in flags.
            0 -> upstream.collect(AccountLoggedInCollector(collector))
            1 -> upstream.collect(FormContent(collector))
            else -> (upstream as SwitchingFlow).collect(MapCollector(collector))
        }
    }
}
