/*
 * Main card content: an image URL, title, subtitle and list of steps.
 */
package referral.model

data class ReferralMainCard(
    val imageUrl: String,
    val title: String,
    val subTitle: String,
    val steps: List<ReferralStep>
)
