package com.evdavio.feature.jalvedor.domain.errors

import app.errors.BetErrorType

/**
 * The bet slip's error codes (as the backend names them in ErrorDetails.errorCode) and how each is shown:
 * a stake the customer may take instead is a warning, the rest are errors.
 */
enum class JalvedorErrorType(val value: BetErrorType) {
    EVDAVIO_PERMANENT_SUSPENDED(BetErrorType.ERROR),
    MONSTERCASINO_PERMANENT_SUSPENDED(BetErrorType.ERROR),
    MONSTERCASINO_TEMPOPRARY_SUSPENDED(BetErrorType.ERROR),
    LOSS_LIMITS_HAVE_BREACHED(BetErrorType.ERROR),
    STAKE_LIMITS_HAVE_BREACHED(BetErrorType.ERROR),
    STAKE_SUSPENDED(BetErrorType.ERROR),
    STAKE_REOFFERED(BetErrorType.WARNING),
    STAKE_REOFFERED_BY_WAGER_LIMITS(BetErrorType.WARNING),
    ODDS_BOOST_DOESNT_MATCH(BetErrorType.WARNING),
    PRICE_OVER_BEST_AVAILABLE(BetErrorType.WARNING),
    /** Any code the app has no case for. */
    UNKNOWN(BetErrorType.ERROR);

    companion object {
        @JvmStatic
        fun valueOfErrorCode(errorCode: String): JalvedorErrorType =
            values().firstOrNull { it.name == errorCode } ?: UNKNOWN
    }
}
