/*
 * Tracking section: summary totals, referral statements and the user's currency ISO code.
 */
package referral.model

data class ReferralTrackReferrals(
    val title: String,
    val summary: ReferralTrackReferralsSummary,
    val statements: List<ReferralStatement>,
    val userCurrencyIso: String
)
