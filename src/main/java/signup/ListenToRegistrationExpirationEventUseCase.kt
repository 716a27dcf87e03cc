/*
 * Flow view of a registration-expired StateFlow that drops false values, so collectors see only
 * expiry events.
 */
package signup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ListenToRegistrationExpirationEventUseCase(
    private val registrationExpiredState: StateFlow<Boolean>
) : Flow<Boolean> {

    // Passes on only the true values of the upstream flow.
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // StateFlow collection never completes, so this suspends until the collecting coroutine is
        // cancelled.
        registrationExpiredState.collect { isExpired ->
            if (isExpired) {
                collector.emit(isExpired)
            }
        }
    }

}
