/*
 * Immutable record of one code entry that Jackson builds through its annotated constructor,
 * ignoring unknown JSON keys and leaving the nullable fields null when their keys are absent.
 */
package com.evdavio.feature.renbelor.core.payload.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcCode(
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("status") val status: String? = null,
    @param:JsonProperty("type") val type: String,
    @param:JsonProperty("code") val code: String,
    @param:JsonProperty("date") val date: String? = null,
    @param:JsonProperty("codeValue") val codeValue: List<List<Int>>,
    @param:JsonProperty("torsaVik") val torsaVik: CtcTorsaVik? = null,
)
