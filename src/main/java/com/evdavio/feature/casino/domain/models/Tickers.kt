/*
 * Fourteen Boolean flags, one per ticker kind, record which tickers are present; every flag
 * defaults to false, so Tickers() means none.
 */
package com.evdavio.feature.casino.domain.models

data class Tickers(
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
    val hasSuperSicBoResultsTickers: Boolean = false,
    val hasBingoTickers: Boolean = false,
)
