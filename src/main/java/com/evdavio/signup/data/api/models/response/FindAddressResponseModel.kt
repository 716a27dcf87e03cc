/*
 * Holds one address-lookup result that Jackson fills from the JSON keys named in each JsonProperty
 * annotation.
 */
package com.evdavio.signup.data.api.models.response

import com.fasterxml.jackson.annotation.JsonProperty

class FindAddressResponseModel(
    @JsonProperty("id")
    val id: String = "",
    @JsonProperty("text")
    val text: String = "",
    @JsonProperty("description")
    val description: String = "",
    @JsonProperty("retrievable")
    val retrievable: Boolean = false
)
