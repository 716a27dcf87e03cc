package referral.model

/**
 * Content is a single string with no structure enforced here.
 */
data class RafTermsConditions(
    val title: String,
    val content: String
)
