/*
 * Holds one casino spin's real and bonus stakes, combined credit and time, which defaults to when
 * the object is built.
 */
package com.evdavio.apiclient.data.models.account.history

import java.util.Calendar

data class CasinoGameSpinModel(
    val realStake: Float = 0f,
    val bonusStake: Float = 0f,
    val combinedCredit: Float = 0f,
    val gametime: Calendar = Calendar.getInstance()
)
