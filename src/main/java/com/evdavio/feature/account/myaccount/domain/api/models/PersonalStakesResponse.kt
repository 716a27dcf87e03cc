/*
 * Deserializes a JSON reply whose result holds a default integer list plus integer lists keyed by
 * string IDs; unknown fields are ignored.
 */
package com.evdavio.feature.account.myaccount.domain.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonalStakesResponse(
    @param:JsonProperty("result") val result: PersonalStakes,
) : StatusBaseModel() {
    /**
     * The map keys stay strings as they come from JSON, so callers must convert any numeric ID to
     * text before lookup.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class PersonalStakes(
        @param:JsonProperty("default") val default: List<Int>,
        @param:JsonProperty("bySportId") val bySportId: Map<String, List<Int>>,
    )
}
