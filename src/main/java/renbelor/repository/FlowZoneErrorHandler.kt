/*
 * Emits PromotionState.Error to the collector when given a throwable.
 */
package renbelor.repository

import app.banner.state.PromotionState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitError(throwable: Throwable) {
    emit(PromotionState.Error)
}
