/*
 * Holds a pending flag, an optional amount and an optional period, all defaulting to absent
 * values.
 */
package com.evdavio.pgate.data.models

import app.sow.PresenterScope

@PresenterScope
data class PushGatewayDepositLimitConfirmation(
    val pending: Boolean = false,
    val amount: Double? = null,
    val period: PushGatewayDepositLimitPeriod? = null
)
