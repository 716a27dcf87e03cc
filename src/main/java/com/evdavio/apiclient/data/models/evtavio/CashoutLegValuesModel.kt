/*
 * Mutable values for one cashout leg; every property has a default (false, zero or null), so an
 * empty instance can be built first and filled in later.
 */
package com.evdavio.apiclient.data.models.evtavio

import com.evdavio.apiclient.data.models.evtavio.placedbets.Modifiers

data class CashoutLegValuesModel (
    var isSuspended: Boolean = false,
    var oid: Long = 0,
    var bet: CashoutBetModel? = null,
    var or: Int = 0,
    var ewPtNumOfPlaces: Int = 0,
    var ewPtDeduction: Int = 0,
    var modifiers: Modifiers? = null
)
