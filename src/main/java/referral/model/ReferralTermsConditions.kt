/*
 * Terms and conditions section as a title plus one content string.
 */
package referral.model

data class ReferralTermsConditions(
    val title: String,
    val content: String
)
