/*
 * Flattens a flow of flows by concatenation: each inner flow is collected to completion before the
 * next outer value is taken.
 */
package mytransactions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlattenConcatFunction(
  private val source: FlowOfFlows,
  ) {
  suspend fun invoke(collector: FlowCollector<Any?>) {
    source.collect(FlattenCollector(collector))
  }

  private class FlattenCollector<T>(
    private val downstream: FlowCollector<T>,
    ) : FlowCollector<Flow<T>> {
      override suspend fun emit(value: Flow<T>) {
      downstream.emitAll(value)
      }
  }
}
