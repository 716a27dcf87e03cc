/*
 * Wraps an optional cashout result in a response model that also carries the shared status fields.
 */
package com.evdavio.apiclient.data.models.evtavio.cashout

import com.evdavio.core.api.models.StatusBaseModel

data class CashoutResponse(
    val coResult: CashoutResult? = null
) : StatusBaseModel()
