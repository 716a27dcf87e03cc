/*
 * Forwards only LossLimit values to the downstream collector, silently dropping every other limit
 * type.
 */
package app.limits

import kotlinx.coroutines.flow.FlowCollector
import data.limit.LimitType

class LossLimitFilter(private val downstream: FlowCollector<LimitType>) : FlowCollector<LimitType> {
  override suspend fun emit(value: LimitType) {
    if (value == LimitType.LossLimit) {
      downstream.emit(value)
    }
  }
}
