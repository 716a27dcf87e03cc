/*
 * Geolocation check reply whose non-nullable result carries the server message, with status fields
 * inherited from StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account.location

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CheckGeolocationResponse(
    @JsonProperty("result") val result: CheckGeolocationResult
): StatusBaseModel()
