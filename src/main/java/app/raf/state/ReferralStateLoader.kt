/*
 * Emits a loading copy of a referral state and fetches its details from the pager's repository. It
 * then emits either the state with details or the unmodified state on failure, and logs and
 * reports failures other than IOException.
 */
package app.raf.state

import kotlinx.coroutines.flow.FlowCollector
import app.core.factory.Logger2 as Logger
import app.referral.ReferralState
import crashreporting.logNonFatal
import java.io.IOException

/** Per-expanded-referral detail loader data source for [ReferralStateTransform]. */
class ReferralStateLoader(
    private val state: ReferralState,
    private val pager: ReferralPagerImpl,
    private val customerId: String,
    private val referralId: String,
) : suspend (FlowCollector<ReferralState>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ReferralState>) {
        collector.emit(state.copy(isLoading = true))
        val result = pager.repository.getReferralDetails(customerId, referralId)
        when {
            result.isSuccess -> {
                collector.emit(state.copy(details = result.getOrThrow()))
            }
            result.isFailure -> {
                val error = result.exceptionOrNull() ?: return
                // Re-emitting the unmodified input state replaces the loading copy emitted
                // earlier.
                collector.emit(state)
                // IOException failures are neither logged nor reported as non-fatal.
                if (error !is IOException) {
                    Logger.e(error)
                    logNonFatal(error.localizedMessage ?: "", error)
                }
            }
        }
    }
}
