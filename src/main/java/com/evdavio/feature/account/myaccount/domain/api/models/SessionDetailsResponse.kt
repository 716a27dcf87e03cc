/*
 * Deserializes a JSON reply whose result carries lastLogin and sessionDuration as raw strings,
 * left unparsed, so callers handle formatting; unknown JSON fields are skipped at both levels.
 */
package com.evdavio.feature.account.myaccount.domain.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SessionDetailsResponse(
    @param:JsonProperty("result") val result: Result,
) : StatusBaseModel() {
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Result(
        @param:JsonProperty("lastLogin") val lastLogin: String,
        @param:JsonProperty("sessionDuration") val sessionDuration: String,
    )
}
