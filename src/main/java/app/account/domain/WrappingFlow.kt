/*
 * Adapts a source flow by its type code. Code 0 passes every State2 value through MappingCollector
 * as its second-factor flag. Any other code collects a SwitchingFlow through ApiResultUnwrapper.
 */
package app.account.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rdl.ApiResultUnwrapper
import rdl.SwitchingFlow

class WrappingFlow(
    val flow: Flow<Any>,
    val type: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (type) {
            0 -> {
                flow.collect(MappingCollector(collector as FlowCollector<Boolean>))
            }
            else -> {
                (flow as SwitchingFlow).collect(ApiResultUnwrapper(collector))
            }
        }
    }
}
