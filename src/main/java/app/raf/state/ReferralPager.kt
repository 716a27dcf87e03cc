package app.raf.state

import com.evdavio.raf.v2.data.model.Referral
import kotlinx.coroutines.flow.Flow
import rdl.SwitchingFlow

/**
 * A single abstract method, so ReferralPagerImpl or a lambda can implement it.
 */
fun interface ReferralPager {

    fun createPager(
        referral: Referral,
        flow: Flow<Any?>
    ): SwitchingFlow
}
