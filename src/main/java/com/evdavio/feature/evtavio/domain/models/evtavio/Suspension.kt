/*
 * Pairs a cash-out suspension status code with an optional outcome id.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

import com.evdavio.apiclient.data.models.evtavio.placedbets.CashoutSuspensionStatus

data class Suspension(val code: CashoutSuspensionStatus, val outcomeId: Long?)
