package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored. minLength and maxLength arrive as nullable strings, so they must
 * be parsed before use; null means no limit was sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressFieldItem(
    @JsonProperty("key") val key: String,
    //Place Holder of Input Field
    @JsonProperty("hint") val hint: String,
    //Mandatory or Optional field
    @JsonProperty("mandatory") val mandatory: Boolean,
    @JsonProperty("value") val value: String?,
    //List of values to populate in a dropdown
    @JsonProperty("dropdown") val dropdown: List<DropdownItem>?,
    //Min Length expectation
    @JsonProperty("minLength") val minLength: String?,
    //Max Length expectation
    @JsonProperty("maxLength") val maxLength: String?,
    @JsonProperty("blockNumericCharacters") val blockNumericCharacters: Boolean,
    @JsonProperty("blockSpecialCharacters") val blockSpecialCharacters: Boolean,
)
