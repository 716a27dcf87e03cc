/*
 * Turns one referral plus a stream of requests into a stream of referral states.
 */
package app.raf.state

import app.referral.ReferralState
import com.evdavio.raf.v2.data.model.Referral
import kotlinx.coroutines.flow.Flow

fun interface ReferralPager {

    fun createPager(
        referral: Referral,
        flow: Flow<Any?>
    ): Flow<ReferralState>
}
