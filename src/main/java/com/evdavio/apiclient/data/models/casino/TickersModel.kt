/*
 * Holds one Boolean per ticker kind, each bound by @JsonProperty to a snake_case JSON key such as
 * "has_jackpot_tickers". Every flag defaults to false, so a Kotlin constructor call that leaves a
 * flag out gets false.
 */
package com.evdavio.apiclient.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

data class TickersModel(
    @JsonProperty("has_baccarat_roads_tickers") val hasBaccaratRoadsTickers: Boolean = false,
    @JsonProperty("has_crazy_time_tickers") val hasCrazyTimeTickers: Boolean = false,
    @JsonProperty("has_dream_catcher_results_tickers") val hasDreamCatcherResultsTickers: Boolean = false,
    @JsonProperty("has_jackpot_tickers") val hasJackpotTickers: Boolean = false,
    @JsonProperty("has_lightning_dice_results_tickers") val hasLightningDiceResultsTickers: Boolean = false,
    @JsonProperty("has_lightning_roulette_results_tickers") val hasLightningRouletteResultsTickers: Boolean = false,
    @JsonProperty("has_max_stake_limits_tickers") val hasMaxStakeLimitsTickers: Boolean = false,
    @JsonProperty("has_min_stake_limits_tickers") val hasMinStakeLimitsTickers: Boolean = false,
    @JsonProperty("has_monopoly_results_tickers") val hasMonopolyResultsTickers: Boolean = false,
    @JsonProperty("has_player_count_tickers") val hasPlayerCountTickers: Boolean = false,
    @JsonProperty("has_roulette_results_tickers") val hasRouletteResultsTickers: Boolean = false,
    @JsonProperty("has_seats_taken_out_of_total_tickers") val hasSeatsTakenOutOfTotalTickers: Boolean = false,
    @JsonProperty("has_super_sic_bo_results_tickers") val hasSuperSicBoResultsTickers: Boolean = false,
    @JsonProperty("has_bingo_tickers") val hasBingoTickers: Boolean = false
)
