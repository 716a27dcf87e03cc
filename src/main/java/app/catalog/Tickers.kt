/*
 * Holds an id and fourteen boolean ticker flags, one per ticker kind. A second constructor builds
 * the same object from the flags alone and sets the id to 0.
 */
package app.catalog

/**
 * The id is part of data-class equality, so two instances with identical flags but different ids
 * are not equal; copy(id = ...) gives an instance with a real id.
 */
data class Tickers(
    val id: Long,
    val hasBaccaratRoadsTickers: Boolean,
    val hasCrazyTimeTickers: Boolean,
    val hasDreamCatcherResultsTickers: Boolean,
    val hasJackpotTickers: Boolean,
    val hasLightningDiceResultsTickers: Boolean,
    val hasLightningRouletteResultsTickers: Boolean,
    val hasMaxStakeLimitsTickers: Boolean,
    val hasMinStakeLimitsTickers: Boolean,
    val hasMonopolyResultsTickers: Boolean,
    val hasPlayerCountTickers: Boolean,
    val hasRouletteResultsTickers: Boolean,
    val hasSeatsTakenOutOfTotalTickers: Boolean,
    val hasSuperSicBoResultsTickers: Boolean,
    val hasBingoTickers: Boolean
) {
    /**
     * Takes the fourteen flags in the primary constructor's order, without the id, and passes each
     * through by name with id = 0. A call whose first argument is a Long resolves to the primary
     * constructor, and one starting with a Boolean resolves here. For example, all flags false
     * here equals id 0 with all flags false there.
     */
    constructor(
        hasBaccaratRoadsTickers: Boolean,
        hasCrazyTimeTickers: Boolean,
        hasDreamCatcherResultsTickers: Boolean,
        hasJackpotTickers: Boolean,
        hasLightningDiceResultsTickers: Boolean,
        hasLightningRouletteResultsTickers: Boolean,
        hasMaxStakeLimitsTickers: Boolean,
        hasMinStakeLimitsTickers: Boolean,
        hasMonopolyResultsTickers: Boolean,
        hasPlayerCountTickers: Boolean,
        hasRouletteResultsTickers: Boolean,
        hasSeatsTakenOutOfTotalTickers: Boolean,
        hasSuperSicBoResultsTickers: Boolean,
        hasBingoTickers: Boolean
    ) : this(
        id = 0,
        hasBaccaratRoadsTickers = hasBaccaratRoadsTickers,
        hasCrazyTimeTickers = hasCrazyTimeTickers,
        hasDreamCatcherResultsTickers = hasDreamCatcherResultsTickers,
        hasJackpotTickers = hasJackpotTickers,
        hasLightningDiceResultsTickers = hasLightningDiceResultsTickers,
        hasLightningRouletteResultsTickers = hasLightningRouletteResultsTickers,
        hasMaxStakeLimitsTickers = hasMaxStakeLimitsTickers,
        hasMinStakeLimitsTickers = hasMinStakeLimitsTickers,
        hasMonopolyResultsTickers = hasMonopolyResultsTickers,
        hasPlayerCountTickers = hasPlayerCountTickers,
        hasRouletteResultsTickers = hasRouletteResultsTickers,
        hasSeatsTakenOutOfTotalTickers = hasSeatsTakenOutOfTotalTickers,
        hasSuperSicBoResultsTickers = hasSuperSicBoResultsTickers,
        hasBingoTickers = hasBingoTickers
    )
}
