/*
 * Google Pay deposit details, held as three non-null strings.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import com.fasterxml.jackson.annotation.JsonRawValue

/**
 * paymentData is written unquoted and unescaped, so it must already be valid JSON text.
 */
data class GooglePayModel(
    val sessionToken: String,
    @field:JsonRawValue val paymentData: String,
    val amount: String
)
