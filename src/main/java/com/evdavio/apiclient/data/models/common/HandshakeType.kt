/*
 * Lists handshake types. Jackson maps "upgrade" and "configuration" to the first two.
 */
package com.evdavio.apiclient.data.models.common

import com.fasterxml.jackson.annotation.JsonProperty

enum class HandshakeType {
    @JsonProperty("upgrade") UPGRADE,
    @JsonProperty("configuration") CONFIGURATION,
    UNKNOWN
}
