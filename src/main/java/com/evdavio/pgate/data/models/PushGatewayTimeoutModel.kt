/*
 * Immutable record tying a timeout status to an expiration value and a period id.
 */
package com.evdavio.pgate.data.models

data class PushGatewayTimeoutModel(
    val expirationDate: Long,
    val timeoutStatus: TimeoutStatus,
    val periodId: Long,
)
