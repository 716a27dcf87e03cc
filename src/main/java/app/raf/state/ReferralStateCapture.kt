/*
 * Stores each ReferralState it is invoked with into the shared Ref, keeping only the latest.
 */
package app.raf.state

import kotlin.jvm.internal.Ref
import app.referral.ReferralState

class ReferralStateCapture(private val stateRef: Ref.ObjectRef<ReferralState>) : suspend (ReferralState) -> Unit { override suspend operator fun invoke(state: ReferralState) { stateRef.element = state } }
