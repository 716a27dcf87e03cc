/*
 * One FAQ entry: a title with its description text.
 */
package referral.model

data class ReferralFaqItem(
    val title: String,
    val description: String
)
