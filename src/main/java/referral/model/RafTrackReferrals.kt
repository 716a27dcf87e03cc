package referral.model

/**
 * userCurrencyIso is the only currency field for summary and statement rewards.
 */
data class RafTrackReferrals(
    val title: String,
    val summary: RafTrackReferralsSummary,
    val statements: List<RafStatement>,
    val userCurrencyIso: String
)
