/*
 * Jackson model whose result wraps a nullable list of outcome descriptions, ignoring unknown JSON
 * fields.
 */
package com.evdavio.feature.velderio.domain.data.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SyreVikOutcomesResponse(@JsonProperty("result") val result: Result) : StatusBaseModel() {

    /**
     * A missing or null outcomeDescriptions field yields null, not an empty list.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Result(@JsonProperty("outcomeDescriptions") val outcomeDescriptions: List<String>?)
}
