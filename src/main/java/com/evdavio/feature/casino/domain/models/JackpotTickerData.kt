/*
 * Holds a jackpot's id plus reassignable value, increment and currency, defaulting to zero and
 * empty.
 */
package com.evdavio.feature.casino.domain.models

data class JackpotTickerData(
    val jackpotId: Long,
    var value: Double = 0.0,
    var increment: Double = 0.0,
    var currencyCode: String = ""
)
