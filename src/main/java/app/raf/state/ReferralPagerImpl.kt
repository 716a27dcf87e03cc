package app.raf.state

import app.referral.ReferralState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.raf.v2.data.RafRepository
import com.evdavio.raf.v2.data.model.Referral
import flows.PagingDataFlow
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import mytransactions.DialogFlow
import mytransactions.NestedFlow
import rdl.SwitchingFlow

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
    ): SwitchingFlow {
        // Current referral state, shared between the toggle handling and the replay step
        val state = Ref.ObjectRef<Any?>()
        // Seeded before the chain is built, so DialogFlow and StateReplay never start from the
        // holder's default null.
        state.element = ReferralState(referral)
        return SwitchingFlow(
            PagingDataFlow(
                ToggledStateHandler(
                    NestedFlow(
                        DialogFlow(
                            toggleRequestFlow,
                            state,
                            1
                        ),
                        1
                    ),
                    null,
                    this
                )
            ),
            StateReplay(state, null),
            1
        )
    }
}
