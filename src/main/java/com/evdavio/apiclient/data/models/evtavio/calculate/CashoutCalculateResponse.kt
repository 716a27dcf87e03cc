/*
 * Adds an optional calculated cashout result to the status base response; it defaults to null.
 */
package com.evdavio.apiclient.data.models.evtavio.calculate

import com.evdavio.core.api.models.StatusBaseModel

data class CashoutCalculateResponse (val coResult : CashoutCalculatedResult? = null) : StatusBaseModel()
