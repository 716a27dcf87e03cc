package app.raf.state

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import app.referral.ReferralState

/** Replaces every upstream value with the latest captured [ReferralState]. */
class ReferralStateMapper<T>(
    private val downstream: FlowCollector<ReferralState>,
    private val stateRef: Ref.ObjectRef<ReferralState>,
) : FlowCollector<T> {
    /**
     * The upstream value is ignored; the state held in stateRef at emit time is sent.
     */
    override suspend fun emit(value: T) = downstream.emit(stateRef.element)
}
