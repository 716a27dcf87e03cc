/*
 * Holds the access_token, hasPassword and requiresPasswordUpdate values read from JSON; every
 * field is nullable, with an empty or false default.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateAccountTokenModel(
        @JsonProperty("access_token") val accessToken: String? = "",
        @JsonProperty("hasPassword") val hasPassword: Boolean? = false,
        @JsonProperty("requiresPasswordUpdate") val requiresPasswordUpdate: Boolean? = false
)
