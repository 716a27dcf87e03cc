/*
 * Pairs a handshake type with its item, read from JSON "type" and "payload".
 */
package com.evdavio.apiclient.data.models.common

import com.fasterxml.jackson.annotation.JsonProperty

data class HandshakeResponse(
    @JsonProperty("type") val type: HandshakeType,
    @JsonProperty("payload") val item: HandshakeItem
)
