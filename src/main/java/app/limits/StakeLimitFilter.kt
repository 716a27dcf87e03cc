/*
 * Forwards only StakeLimit values to the downstream collector, silently dropping every other limit
 * type.
 */
package app.limits

import kotlinx.coroutines.flow.FlowCollector
import data.limit.LimitType

class StakeLimitFilter(private val downstream: FlowCollector<LimitType>) : FlowCollector<LimitType> {
  override suspend fun emit(value: LimitType) {
    if (value == LimitType.StakeLimit) {
      downstream.emit(value)
    }
  }
}
