/*
 * JSON field names that parseTimeoutModel in PushGatewayTimeoutService reads from each time-out
 * push.
 */
package com.evdavio.pgate.data.services

internal const val KEY_EXPIRATION_DATE = "expirationDate"

internal const val KEY_PERIOD_ID = "periodId"

internal const val KEY_STATUS = "status"
