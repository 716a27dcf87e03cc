/*
 * Referral totals: friends referred, completed referrals and BigDecimal total reward.
 */
package referral.model

import java.math.BigDecimal

data class ReferralTrackReferralsSummary(
    val numberOfReferredFriends: Int,
    val numberOfCompletedRefers: Int,
    val totalReward: BigDecimal
)
