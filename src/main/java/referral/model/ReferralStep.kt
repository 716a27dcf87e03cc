/*
 * One numbered step with its title, subtitle and description text.
 */
package referral.model

data class ReferralStep(
    val title: String,
    val stepNumber: Int,
    val subTitle: String,
    val description: String
)
