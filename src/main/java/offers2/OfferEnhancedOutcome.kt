/*
 * Holds an outcome's title with enhanced and usual odds as strings.
 */
package offers2

data class OfferEnhancedOutcome(
    val title: String = "",
    val enhancedOdds: String = "",
    val usualOdds: String = "",
    val isAddedInJalvedor: Boolean = false,
)
