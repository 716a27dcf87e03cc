package app.raf.state

import app.referral.ReferralState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.raf.v2.data.RafRepository
import com.evdavio.raf.v2.data.model.Referral
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import mytransactions.DialogFlow
import mytransactions.NestedFlow

/**
 * Each pager gets its own state holder, so pagers built for different referrals never share state.
 */
class ReferralPagerImpl @Inject constructor(
    val repository: RafRepository,
    val accountManager: AccountManagerProxy
) : ReferralPager {

    override fun createPager(
        referral: Referral,
        toggleRequestFlow: Flow<Any?>
    ): Flow<ReferralState> {
        // Current referral state, shared between the toggle handling and the replay step
        val state = Ref.ObjectRef<ReferralState>()
        // Seeded before the chain is built, so DialogFlow and the replay never start from the
        // holder's default null.
        state.element = ReferralState(referral)
        // Each toggle request flips the latest state; an expanded referral without details loads
        // them; every state shown is kept as the latest, and the current one is shown first.
        @Suppress("UNCHECKED_CAST")
        val toggled = NestedFlow(
                        DialogFlow(
                            toggleRequestFlow,
                            state,
                            1
                        ),
                        1
                    ) as Flow<ReferralState>
        return flow(ReferralStateTransform(toggled, this))
            .onEach(ReferralStateCapture(state))
            .onStart { emit(state.element) }
    }
}
