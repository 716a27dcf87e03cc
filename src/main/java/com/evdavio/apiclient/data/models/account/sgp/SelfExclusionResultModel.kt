/*
 * Wraps a SelfExclusionModel under the JSON key result; that field has no default, so every
 * instance needs one.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SelfExclusionResultModel(
    @JsonProperty("result") val result: SelfExclusionModel
) : StatusBaseModel()
