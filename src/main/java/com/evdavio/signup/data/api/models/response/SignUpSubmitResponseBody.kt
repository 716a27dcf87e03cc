/*
 * Jackson-mapped body of a sign-up submit response, carrying the new account's id, names, username
 * and account number.
 */
package com.evdavio.signup.data.api.models.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The names are nullable but default to empty strings, while id defaults to 0.
 */
data class SignUpSubmitResponseBody(
    @JsonProperty("id") val id: Long = 0,
    @JsonProperty("firstName") val firstName: String? = "",
    @JsonProperty("lastName") val lastName: String? = "",
    @JsonProperty("username") val username: String = "",
    @JsonProperty("accountNumber") val accountNumber: String = ""
)
