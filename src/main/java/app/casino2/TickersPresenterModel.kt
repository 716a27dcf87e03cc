/*
 * Records which ticker kinds a game tile supports, one boolean per kind, all false by default.
 */
package app.casino2

/**
 * Callers set only the kinds a game has, e.g. TickersPresenterModel(hasJackpotTickers = true)
 * enables just jackpot tickers; several flags may be true at once.
 */
data class TickersPresenterModel(
    val hasBaccaratRoadsTickers: Boolean = false,
    val hasCrazyTimeTickers: Boolean = false,
    val hasDreamCatcherResultsTickers: Boolean = false,
    val hasJackpotTickers: Boolean = false,
    val hasLightningDiceResultsTickers: Boolean = false,
    val hasLightningRouletteResultsTickers: Boolean = false,
    val hasMaxStakeLimitsTickers: Boolean = false,
    val hasMinStakeLimitsTickers: Boolean = false,
    val hasMonopolyResultsTickers: Boolean = false,
    val hasPlayerCountTickers: Boolean = false,
    val hasRouletteResultsTickers: Boolean = false,
    val hasSeatsTakenOutOfTotalTickers: Boolean = false,
    val hasSimpleTickers: Boolean = false,
    val hasSuperSicBoResultsTickers: Boolean = false,
    val hasBingoTickers: Boolean = false
)
