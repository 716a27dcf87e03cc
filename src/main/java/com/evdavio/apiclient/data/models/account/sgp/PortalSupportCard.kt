/*
 * Models one support contact entry from JSON, with snake_case keys such as contact_details mapped
 * to camelCase properties and unknown keys ignored.
 */
package com.evdavio.apiclient.data.models.account.sgp

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key "default" fills the property of that name, which is false unless given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PortalSupportCard(
        @JsonProperty("id") val id: Int = 0,
        @JsonProperty("name") val name: String = "",
        @JsonProperty("logo") val logo: String = "",
        @JsonProperty("description") val description: String = "",
        @JsonProperty("contact_details") val contactDetails: String = "",
        @JsonProperty("link") val link: String = "",
        @JsonProperty("default") val default: Boolean = false)
