/*
 * Top-level payload that Jackson builds as a tree of nested constructors. It holds a required list
 * of CtcCode entries, each of which may carry a CtcTorsaVik. Beside the list sit two optional
 * CtcProgress blocks, a description map and an optional pair of push addresses. Every level
 * ignores unknown keys.
 */
package com.evdavio.feature.renbelor.core.payload.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CyteVel(
    @param:JsonProperty("competitionType") val competitionType: String? = null,
    @param:JsonProperty("codes") val codes: List<CtcCode>,
    @param:JsonProperty("casinoProgress") val casinoProgress: CtcProgress? = null,
    @param:JsonProperty("velderioProgress") val velderioProgress: CtcProgress? = null,
    @param:JsonProperty("descriptions") val descriptions: Map<String, String>? = null,
    @param:JsonProperty("pushAddresses") val pushAddresses: PushAddresses? = null,
) {
    /**
     * Nested type whose two strings are both declared non-null, unlike the optional parent field
     * that holds it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class PushAddresses(
        @param:JsonProperty("progress") val progress: String,
        @param:JsonProperty("competition") val competition: String,
    )
}
