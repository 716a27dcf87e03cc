/*
 * Holds a placed multiple bet as an immutable value, and every property has a default, so
 * PlacedMultipleBetData() gives empty strings and list, zero amounts and false flags.
 */
package obnetro

data class PlacedMultipleBetData(
  val type: String = "",
  val betsInfo: List<SingleBetInfo> = emptyList(),
  val title: String = "",
  val subtitle1: String = "",
  val subtitle2: String = "",
  val isEachWay: Boolean = false,
  val odds: Double = 0.0,
  val oddsFormatted: String = "",
  val requestedOddsFormatted: String = "",
  val isPriceChanges: Boolean = false,
  val potentialReturns: Double = 0.0,
  val placedReturns: Double = 0.0,
  val stake: Double = 0.0,
  val isBonus: Boolean = false,
  val isEnhanced: Boolean = false,
  val bonusFunds: Boolean = false,
  val isSp: Boolean = false
)
