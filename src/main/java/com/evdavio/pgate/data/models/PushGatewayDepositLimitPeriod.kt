/*
 * Wraps one description string, used as a deposit limit confirmation's period.
 */
package com.evdavio.pgate.data.models

data class PushGatewayDepositLimitPeriod(
    val description: String
)
