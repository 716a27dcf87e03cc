/*
 * Holds the Google protocol version and public key, read from JSON keys protocolVersion and
 * publicKey.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CashierIntegrationAdditionalInfo(
    @JsonProperty("protocolVersion") val googleProtocolVersion: String?,
    @JsonProperty("publicKey") val googlePublicKey: String?
)
