/*
 * Wraps the personal-details result in the status envelope inherited from StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Result is nullable, so callers must handle a response without it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonalDetailsResponse(
    @JsonProperty("result") val result: PersonalDetailsFieldsResult?,
) : StatusBaseModel()
