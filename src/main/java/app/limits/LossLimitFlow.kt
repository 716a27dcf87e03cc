package app.limits

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import data.limit.LimitType
import uw.e0_2

/**
 * Re-emits only LossLimit values from the source, through LossLimitFilter.
 */
class LossLimitFlow(
    private val source: e0_2<LimitType>
) : Flow<LimitType> {
  override suspend fun collect(collector: FlowCollector<LimitType>) {
    source.collect(LossLimitFilter(collector))
  }
}
