/*
 * Holds the request body's single boolean under the JSON key isConfirmed.
 */
package com.evdavio.apiclient.data.models.account.rdl

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The getter annotation keeps Jackson from writing the key as confirmed.
 */
class DepositLimitConfirmationRequest(
    @param:JsonProperty("isConfirmed") @get:JsonProperty("isConfirmed") val isConfirmed: Boolean
)
