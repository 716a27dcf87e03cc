/*
 * Holds one game's live ticker state, keyed by a read-only gameId; every other field is mutable
 * and defaults to empty, null, zero or false, so a record can be built from the id alone and
 * filled in later.
 */
package com.evdavio.feature.casino.domain.models

/**
 * The generated equals and hashCode compare every field, including the mutable ones, not just
 * gameId.
 */
data class SimpleTickerData(
    val gameId: Long,
    var currencyCode: String = "",
    var playersCount: Int? = null,
    var seatsTakenOutOfTotal: String? = null,
    var rouletteResults: List<String>? = null,
    var lightningRouletteResults: List<String>? = null,
    var minStakeLimit: Double? = null,
    var maxStakeLimit: Double? = null,
    var superSickBoResults: List<String>? = null,
    var dreamCatcherResults: List<String>? = null,
    var monopolyResults: List<String>? = null,
    var lightningDiceResults: List<String>? = null,
    var crazyTimeResults: List<String>? = null,
    var bingoGamePrize: String? = null,
    var bingoCardCost: String? = null,
    var bingoJackpot: String? = null,
    var bingoNextGameStart: Int = 0,
    var useTimerForBingoGameCountdownTimer: Boolean = false,
)
