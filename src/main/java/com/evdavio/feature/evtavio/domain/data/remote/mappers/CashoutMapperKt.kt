/*
 * Converts cash out API results into domain models, copying fields one to one and deriving success
 * from the response code.
 */
package com.evdavio.feature.evtavio.domain.data.remote.mappers

import com.evdavio.apiclient.data.models.evtavio.cashout.CashoutResult
import com.evdavio.feature.evtavio.domain.models.cashout.CashedOutBetResult
import com.evdavio.feature.evtavio.domain.models.cashout.PartialCashout

/**
 * Only code 0 counts as success. Any other code, including an error code, gives isSuccessful = false.
 */
fun CashoutResult.toEntity() = run {
    CashedOutBetResult(
        isSuccessful = code == CASHOUT_SUCCESS_CODE,
        isPartial = partial,
        newBetId = newBetId,
        requestId = requestId,
        delay = delay,
        appliedCashoutValue = appliedCashoutValue
    )
}

/**
 * The API type is written in full because the domain PartialCashout is imported under the same
 * simple name.
 */
fun com.evdavio.apiclient.data.models.evtavio.cashout.PartialCashout.toEntity() = run {
    PartialCashout(
        id = this.id,
        cashOutDate = this.cashOutDate,
        credit = this.credit
    )
}

/**
 * This is the only code that CashoutResult.toEntity treats as success.
 */
private const val CASHOUT_SUCCESS_CODE = 0
