/*
 * Jackson models for the free-to-play game response: a nullable result holding a non-null url.
 * Unknown JSON fields are ignored at both levels, and both types extend StatusBaseModel.
 */
package com.evdavio.feature.renmerel.domain.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class RenmerelResponse(
    @JsonProperty("result") val result: Result?,
) : StatusBaseModel() {

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Result(
        @JsonProperty("url" ) val url: String,
    ) : StatusBaseModel()
}
