/*
 * Carries the JSON body for an address search that is tied to a registration.
 */
package com.evdavio.signup.data.api.models.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A null optionId or origin is left out of the JSON instead of being sent as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FindAddressRequestBody(
    @JsonProperty("registrationId") val registrationId: String,
    @JsonProperty("search") val search: String,
    @JsonProperty("optionId") val optionId: String?,
    @JsonProperty("origin") val origin: String?
)
