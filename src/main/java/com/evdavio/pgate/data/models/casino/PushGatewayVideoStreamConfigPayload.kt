/*
 * Maps a video stream configuration message whose key v carries the stream URL, or null when
 * absent.
 */
package com.evdavio.pgate.data.models.casino

import com.fasterxml.jackson.annotation.JsonProperty

data class PushGatewayVideoStreamConfigPayload(
    @JsonProperty("v") val url: String? = null,
) {
    override fun toString(): String =
        "PushGatewayVideoStreamConfigPayload(url=$url)"
}
