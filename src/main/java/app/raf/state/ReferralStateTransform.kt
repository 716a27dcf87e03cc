/*
 * Wraps an upstream ReferralState flow so that each expanded state without details becomes a
 * detail-loading sequence from ReferralStateLoader. Other states pass through unchanged. invoke
 * collects the upstream into ReferralStateEmitter, which writes to the given collector.
 */
package app.raf.state

import com.evdavio.core.accountmanager.currentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.referral.ReferralState

/**
 * Transforms referral item flow to add detail fetching when expanded.
 */
class ReferralStateTransform(
    private val flow: Flow<ReferralState>,
    private val pager: ReferralPagerImpl,
) : suspend (FlowCollector<ReferralState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ReferralState>) {
        flow.collect(ReferralStateEmitter(collector, pager))
    }

    private class ReferralStateEmitter(
        private val downstream: FlowCollector<ReferralState>,
        private val pager: ReferralPagerImpl,
    ) : FlowCollector<ReferralState> {
        override suspend fun emit(value: ReferralState) {
            // Only expanded items still lacking details trigger a fetch. An expanded item whose
            // details are already set is passed on as is.
            if (value.isExpanded && value.details == null) {
                val customerId = pager.accountManager.currentState.account.id
                val referralId = value.referral.id
                val loader = flow(
                    ReferralStateLoader(
                        state = value,
                        pager = pager,
                        customerId = customerId,
                        referralId = referralId,
                    )
                )
                // Suspends until the loader finishes, so the next upstream state is handled only
                // after this fetch completes.
                downstream.emitAll(loader)
            } else {
                downstream.emit(value)
            }
        }
    }
}
