/*
 * Holds a placed bet's info with its price texts, change flags, return amounts and stake; every
 * field but info defaults to false, 0.0 or an empty string.
 */
package obnetro

data class PlacedBetData(
    val info: SingleBetInfo,
    val isEachWay: Boolean = false,
    val requestedFormattedPrice: String = "",
    val acceptedFormattedPrice: String = "",
    val enhancedFormattedPrice: String = "",
    val priceChanges: Boolean = false,
    val isLineChanged: Boolean = false,
    val normalReturns: Double = 0.0,
    val enhancedReturns: Double = 0.0,
    val potentialReturns: Double = 0.0,
    val placedReturns: Double = 0.0,
    val totalStake: Double = 0.0,
    val isEnhanced: Boolean = false,
    val isBonus: Boolean = false,
    val isMultiple: Boolean = false,
    val isQuickBet:Boolean = false
){
}
