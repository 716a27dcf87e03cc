/*
 * Describes one sign-up form field as mapped by Jackson, including its validation rules and its
 * selectable values.
 */
package com.evdavio.signup.data.api.models.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The type and name default to empty strings and every other property defaults to null, so readers
 * must check the optional ones before use.
 */
data class SignUpFieldApiModel(
    @JsonProperty("type") val type: String = "",
    @JsonProperty("name") val name: String = "",
    @JsonProperty("label") val label: String? = null,
    @JsonProperty("mask") val mask: String? = null,
    @JsonProperty("hint") val hint: String? = null,
    @JsonProperty("placeholder") val placeholder: String? = null,
    @JsonProperty("validations") val validations: List<SignUpValidationApiModel>? = null,
    @JsonProperty("defaultValue") val defaultValue: String? = null,
    @JsonProperty("values") val values: List<SignUpFieldLabeledValueApiModel>? = null,
    @JsonProperty("parent") val parent: String? = null,
)
