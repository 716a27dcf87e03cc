/*
 * Holds the JSON description of a single personal-details input field, with the rules a form needs
 * to validate it; length limits arrive as strings, not numbers.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON properties are ignored; key and hint are declared non-null, while value, both
 * length limits and dropdown may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PersonalDetailsFieldItem(
    @JsonProperty("key") val key: String,
    @JsonProperty("value") val value: String?,
    @JsonProperty("hint") val hint: String,
    @JsonProperty("minLength") val minLength: String?,
    @JsonProperty("maxLength") val maxLength: String?,
    @JsonProperty("blockNumericCharacters") val blockNumericCharacters: Boolean,
    @JsonProperty("blockSpecialCharacters") val blockSpecialCharacters: Boolean,
    @JsonProperty("mandatory") val mandatory: Boolean,
    @JsonProperty("dropdown") val dropdown: List<DropdownItem>?,
)
