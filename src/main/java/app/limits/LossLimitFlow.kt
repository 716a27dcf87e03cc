/*
 * Filters a shared limit-event flow down to LossLimit by wrapping each collector in
 * LossLimitFilter; each collect subscribes to the source anew.
 */
package app.limits

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import data.limit.LimitType
import kotlinx.coroutines.flow.MutableSharedFlow

class LossLimitFlow(
    private val source: MutableSharedFlow<LimitType>
) : Flow<LimitType> {
  override suspend fun collect(collector: FlowCollector<LimitType>) {
    source.collect(LossLimitFilter(collector))
  }
}
