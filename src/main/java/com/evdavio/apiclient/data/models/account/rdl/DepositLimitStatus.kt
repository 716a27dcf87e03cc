/*
 * Keeps four status values as plain strings, so no numbers or dates are parsed here.
 */
package com.evdavio.apiclient.data.models.account.rdl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * None of the fields can be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DepositLimitStatus(
    @JsonProperty("currentLimit") val currentLimit: String,
    @JsonProperty("remaining") val remaining: String,
    @JsonProperty("resets") val resets: String,
    @JsonProperty("pending") val pending: String
)
