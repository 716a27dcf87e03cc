/*
 * Holds the cash-out figures for one bet: its cash-out value, status, potential return, per-leg
 * values, suspensions and context strings, all mutable except the status.
 */
package com.evdavio.apiclient.data.models.evtavio

import com.evdavio.apiclient.data.models.evtavio.placedbets.CashoutableStatus
import com.evdavio.apiclient.data.models.evtavio.placedbets.Suspension

data class CashOutBetsValuesModel(
    var cashoutValue: String? = null,
    val cashoutStatus: CashoutableStatus? = null,
    var betId: String = "",
    var potentialReturn: String? = null,
    var legs: List<CashoutLegValuesModel>? = null,
    var suspensions: List<Suspension>? = null,
    var context: List<String>? = null
)
