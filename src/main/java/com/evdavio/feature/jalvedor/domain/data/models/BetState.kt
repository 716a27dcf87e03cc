/*
 * Lists the states a slip bet can show, from stake and funds problems to line or price changes,
 * including changes during placement.
 */
package com.evdavio.feature.jalvedor.domain.data.models

enum class BetState {
    EMPTY_STAKE,
    INSUFFICIENT_BONUS_FUNDS,
    INSUFFICIENT_FUNDS,
    LINE_AND_PRICE_CHANGED,
    LINE_CHANGED,
    MAX_STAKE_EXCEEDED,
    NORMAL,
    NORMAL_LUCKY_DIP,
    NOT_AVAILABLE,
    PLACING_BET,
    PLACING_BET_PRICE_CHANGED,
    PLACING_BET_LINE_CHANGED,
    PLACING_BET_LINE_AND_PRICE_CHANGED,
    PRICE_CHANGED,
    SUSPENDED,
    USER_LOGGED_OUT
}
