/*
 * Emits PromotionState.Loading once to the given flow collector.
 */
package renbelor.repository

import app.banner.state.PromotionState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitLoading() {
    emit(PromotionState.Loading)
}
