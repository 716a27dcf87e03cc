package app.raf.state

import kotlinx.coroutines.flow.FlowCollector
import app.referral.ReferralState

/** Flips the expanded flag of every state before passing it on. */
class ReferralLoadingToggle(private val downstream: FlowCollector<ReferralState>) : FlowCollector<ReferralState> {
    /**
     * Each emission inverts isExpanded, so passing a state through twice restores the original
     * flag.
     */
    override suspend fun emit(value: ReferralState) = downstream.emit(value.copy(isExpanded = !value.isExpanded))
}
