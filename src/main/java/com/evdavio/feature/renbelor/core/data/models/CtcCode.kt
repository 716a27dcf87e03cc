/*
 * Jackson-bound record for one code entry; unknown JSON keys are skipped, and id, type, code and
 * codeValue have no default, so they must be present.
 */
package com.evdavio.feature.renbelor.core.data.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcCode(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("status")
    val status: String? = null,
    @JsonProperty("type")
    val type: String,
    @JsonProperty("code")
    val code: String,
    @JsonProperty("date")
    val date: String? = null,
    @JsonProperty("codeValue")
    val codeValue: List<List<Int>>,
    @JsonProperty("torsaVik")
    val torsaVik: CtcTorsaVik? = null,
)
