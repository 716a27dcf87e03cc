/*
 * Pairs an FAQ section title with its ordered list of question entries.
 */
package referral.model

data class ReferralFaq(
    val title: String,
    val items: List<ReferralFaqItem>
)
