/*
 * Top-level Jackson payload that groups the CtcCode list with optional progress objects, a
 * string-to-string descriptions map and push addresses. Only codes has no default, and unknown
 * keys are ignored here and in the nested type.
 */
package com.evdavio.feature.renbelor.core.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CyteVel(
    @JsonProperty("competitionType")
    val competitionType: String? = null,
    @JsonProperty("codes")
    val codes: List<CtcCode>,
    @JsonProperty("casinoProgress")
    val casinoProgress: CtcProgress? = null,
    @JsonProperty("velderioProgress")
    val velderioProgress: CtcProgress? = null,
    @JsonProperty("descriptions")
    val descriptions: Map<String, String>? = null,
    @JsonProperty("pushAddresses")
    val pushAddresses: PushAddresses? = null,
) {
    /**
     * Bound from the pushAddresses object, which may be absent, but once present both of its
     * strings are required.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class PushAddresses(
        @JsonProperty("progress")
        val progress: String,
        @JsonProperty("competition")
        val competition: String,
    )
}
