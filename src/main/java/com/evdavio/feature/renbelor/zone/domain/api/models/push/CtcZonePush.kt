package com.evdavio.feature.renbelor.zone.domain.api.models.push

import com.evdavio.feature.renbelor.core.data.models.CyteVel
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcCodesConfiguration
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcComponents
import com.evdavio.feature.renbelor.zone.domain.api.models.CtcInstantWinningConfigItem
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Push-specific model of the zone state.
 * `winningCode` is a separate sibling field, not nested inside `codesConfiguration`.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcZonePush(
    @JsonProperty("status")
    val status: String? = null,
    @JsonProperty("userCodes")
    val userCodes: CyteVel? = null,
    @JsonProperty("finalEvent")
    val finalEvent: CtcFinalEventPush? = null,
    @JsonProperty("instantWinningConfig")
    val instantWinningConfig: List<CtcInstantWinningConfigItem>? = null,
    @JsonProperty("codesConfiguration")
    val codesConfiguration: CtcCodesConfiguration? = null,
    @JsonProperty("descriptions")
    val descriptions: Map<String, String>? = null,
    @JsonProperty("components")
    val components: CtcComponents? = null,
    @JsonProperty("pushAddresses")
    val pushAddresses: Map<String, String>? = null,
    @JsonProperty("winningCode")
    val winningCode: List<List<Int>>? = null
)
