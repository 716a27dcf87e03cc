/*
 * Holds one referral with its optional details and its loading and expanded flags.
 */
package app.referral

import com.evdavio.raf.v2.data.model.Referral
import com.evdavio.raf.v2.data.model.ReferralDetails

data class ReferralState(
    val referral: Referral,
    val details: ReferralDetails? = null,
    val isLoading: Boolean = false,
    val isExpanded: Boolean = false,
)
