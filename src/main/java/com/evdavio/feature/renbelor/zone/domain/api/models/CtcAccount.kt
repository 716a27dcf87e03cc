/*
 * Jackson model holding how many codes an account has earned; unknown JSON keys are ignored.
 */
package com.evdavio.feature.renbelor.zone.domain.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CtcAccount(
    @JsonProperty("earnedCodes")
    val earnedCodes: Int
)
