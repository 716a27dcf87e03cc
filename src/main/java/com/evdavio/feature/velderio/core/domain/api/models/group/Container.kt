/*
 * Jackson model of a container group whose payload holds a title and a uri, skipping unknown JSON
 * fields.
 */
package com.evdavio.feature.velderio.core.domain.api.models.group

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Container(
    @JsonProperty("type")
    override val type: String,
    @JsonProperty("payload")
    val payload: Payload
) : GroupType {

    /**
     * The payload has its own ignoreUnknown, so extra fields inside payload are skipped too.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Payload(
        @JsonProperty("title")
        val title: String,
        @JsonProperty("uri")
        val uri: String
    )
}
