package offers

import kotlinx.coroutines.flow.Flow

/**
 * Wraps one flow in another. Element types are untyped, so callers must cast.
 */
interface OutcomeFlowFactory {
    fun create(flow: Flow<*>): Flow<*>
}
