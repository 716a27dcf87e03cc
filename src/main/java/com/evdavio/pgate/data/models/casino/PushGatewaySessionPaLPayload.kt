/*
 * Maps a session PaL message's single key pal to a nullable Double.
 */
package com.evdavio.pgate.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

data class PushGatewaySessionPaLPayload(
    @JsonProperty("pal") val value: Double? = null,
)
