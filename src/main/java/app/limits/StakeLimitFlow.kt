package app.limits

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import data.limit.LimitType
import uw.e0_2

/**
 * Re-emits only StakeLimit values from the source, through StakeLimitFilter.
 */
class StakeLimitFlow(
    private val source: e0_2<LimitType>
) : Flow<LimitType> {
  override suspend fun collect(collector: FlowCollector<LimitType>) {
    source.collect(StakeLimitFilter(collector))
  }
}
