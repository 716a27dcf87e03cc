/*
 * Holds one zone result read from JSON by Jackson: a required status, competition type and codes
 * configuration, plus optional sport, user codes, final event, instant-win items, text and push
 * maps, components, winning code rows and end time.
 */
package com.evdavio.feature.renbelor.zone.domain.api.models

import com.evdavio.feature.renbelor.core.data.models.CyteVel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON properties are skipped rather than failing the read; competitionEndTime stays an
 * unparsed string and winningCode is a list of integer lists.
 */
@Suppress("ConstructorParameterNaming")
@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcZoneResult(
    @JsonProperty("status")
    val status: String,
    @JsonProperty("sportId")
    val sportId: Long? = null,
    @JsonProperty("userCodes")
    val userCodes: CyteVel?,
    @JsonProperty("finalEvent")
    val finalEvent: CtcFinalEvent?,
    @JsonProperty("instantWinningConfig")
    val instantWinningConfig: List<CtcInstantWinningConfigItem>? = null,
    @JsonProperty("codesConfiguration")
    val codesConfiguration: CtcCodesConfiguration,
    @JsonProperty("descriptions")
    val descriptions: Map<String, String>? = null,
    @JsonProperty("components")
    val components: CtcComponents? = null,
    @JsonProperty("pushAddresses")
    val pushAddresses: Map<String, String>? = null,
    @JsonProperty("winningCode")
    val winningCode: List<List<Int>>? = null,
    @JsonProperty("competitionEndTime")
    val competitionEndTime: String? = null,
    @JsonProperty("competitionType")
    val competitionType: String
)
