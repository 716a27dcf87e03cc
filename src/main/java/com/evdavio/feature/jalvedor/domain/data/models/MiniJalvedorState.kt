/*
 * Immutable snapshot of one bet selection, holding its stake, price, error, change-acceptance,
 * each-way, tax, bonus-fund and return fields. Defaults describe a selection with no stake, no
 * errors, no stake cap and a refresh in progress. The derived members read only errorCode and a
 * few flags.
 */
package com.evdavio.feature.jalvedor.domain.data.models

import com.evdavio.apiclient.data.models.common.PriceModel
import app.errors.BetErrorType

/**
 * The maxStake default of Double.MAX_VALUE leaves the stake uncapped until a limit is set. Copies
 * should change fields with copy() so the other values are kept.
 */
data class MiniJalvedorState(
    val id: Long = 0,
    val sportId: Long = 0,
    val title: String = "",
    val key: String = "",
    val lineDistance: Int? = null,
    val periodId: Long = 0,
    val subtitle1: String = "",
    val subtitle2: String = "",
    val inRunning: Boolean = false,
    val stake: Double = 0.0,
    val maxStake: Double = Double.MAX_VALUE,
    val price: PriceModel = PriceModel(),
    val oldPrice: PriceModel = PriceModel(),
    val isSpAllowed: Boolean = false,
    val isPlacingBet: Boolean = false,
    val isPlacingBetDelayed: Boolean = false,
    val errorCode: Int = ERROR_CODE_NO_ERRORS,
    val errorMessage: String = "",
    val errorType: BetErrorType = BetErrorType.WARNING,
    val isAcceptPriceChangeVisible: Boolean = true,
    val isPriceChangeAccepted: Boolean = false,
    val isAcceptLineChangeVisible: Boolean = true,
    val isLineChangeAccepted: Boolean = false,
    val isEachWayAvailable: Boolean = false,
    val isEachWayChecked: Boolean = false,
    val eachWayDescription: String = "",
    val taxDeductionApplied: Boolean = false,
    val taxDeductionPercent: Double = 0.0,
    val taxDeductionSum: Double = 0.0,
    private val isEnhancedBet: Boolean = false,
    val enhancedOutcome: String = "",
    val isSyreVikBet: Boolean = false,
    val potentialReturn: Double = 0.0,
    val placedReturn: Double = 0.0,
    val enhancedReturn: Double = 0.0,
    val betState: BetState = BetState.NORMAL,
    val isPriceChanged: Boolean = false,
    val isLineChanged: Boolean = false,
    val isLineChangeVisible: Boolean = false,
    val isBetSuspended: Boolean = false,
    val isBetNotAvailable: Boolean = false,
    val isRefreshing: Boolean = true,
    val bonusFundAvailable: Boolean = false,
    val bonusFundChecked: Boolean = false,
    val bonusFundsEligible: Boolean = false,
    val dismiss: Boolean = false,
    val oddsEw: Double = 0.0,
    val reOfferedStake: Map<Long, Double> = mapOf(),
    val selectedOdd: String = "",
    val missingAmount: Double = 0.0,
    val removeStakeForBonusBet: Boolean = true,
    val outcomeLegs: List<String> = emptyList(),
    val isOffer: Boolean = false
) {

    // Error codes are compared against these constants, so they split the errorCode range into
    // three cases.
    companion object {
        private const val ERROR_CODE_CANT_PLACE_BETS = -1
        private const val ERROR_CODE_NO_ERRORS = 0
    }

    // Only the exact value -1 blocks placing. Any other code, including positive error codes,
    // still allows a bet: errorCode 3 gives canPlaceBet true and hasError true.
    val canPlaceBet: Boolean
        get() = errorCode != ERROR_CODE_CANT_PLACE_BETS

    // Zero and all negative codes, including -1, count as no error, so errorCode -1 gives hasError
    // false while canPlaceBet is also false.
    val hasError: Boolean
        get() = errorCode > ERROR_CODE_NO_ERRORS

    // isEnhancedBet is private and read only here. Checking each-way or bonus funds turns the
    // enhanced outcome off even when the bet itself is enhanced.
    fun isEnhancedOutcome(): Boolean = isEnhancedBet && !isEachWayChecked && !bonusFundChecked
}
