/*
 * Holds one lotto bet's amounts, dates and a raw state string that lottoBetState maps to an enum.
 */
package com.evdavio.apiclient.data.models.account.lotto

import java.util.Calendar

class LottoBetModel(
    var displayId: String = "",
    var gameName: String = "",
    var price: Float = 0f,
    var drawDate: Calendar = Calendar.getInstance(),
    var createdDate: Calendar = Calendar.getInstance(),
    var winnings: Float = 0f,
    var settledDate: Calendar = Calendar.getInstance(),
    var state: String = "LOST"

) {
    /**
     * Case-sensitive: "WON" and "LOST" match; anything else, even "won", gives VOID.
     */
    val lottoBetState: LottoBetState
        get() = when (state) {
            "WON" -> LottoBetState.WON
            "LOST" -> LottoBetState.LOST
            else -> LottoBetState.VOID
        }
}
