/*
 * Carries the JSON body that asks for one address, named by its id, within a registration; both
 * fields are always written.
 */
package com.evdavio.signup.data.api.models.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class RetrieveAddressRequestBody(
    @JsonProperty("registrationId") val registrationId: String,
    @JsonProperty("id") val id: String
)
