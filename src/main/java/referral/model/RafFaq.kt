package referral.model

/**
 * Items may be empty; value equality compares the whole item list.
 */
data class RafFaq(
    val title: String,
    val items: List<RafFaqItem>
)
