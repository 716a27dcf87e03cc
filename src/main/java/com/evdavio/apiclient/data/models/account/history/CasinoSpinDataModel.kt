/*
 * Holds one casino session's id, game name, profit or loss, and creation time.
 */
package com.evdavio.apiclient.data.models.account.history

import java.util.Calendar

data class CasinoSpinDataModel(
    val sessionId: String = "",
    val gameName: String = "",
    val profitLoss: Float = 0f,
    val dateCreated: Calendar = Calendar.getInstance()
)
