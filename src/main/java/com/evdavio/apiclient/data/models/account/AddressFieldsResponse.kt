/*
 * Response envelope that adds a nullable address fields result to the status fields inherited from
 * StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressFieldsResponse(
    @JsonProperty("result") val result: AddressFieldsResult?,
) : StatusBaseModel()
