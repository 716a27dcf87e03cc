/*
 * Holds a token and two password flags; the JsonProperty annotations fix the JSON keys, so
 * accessToken maps to snake_case access_token.
 */
package com.evdavio.apiclient.data.models.account.authweb

import com.fasterxml.jackson.annotation.JsonProperty

data class ResultWebResponseModel(
    @JsonProperty("access_token")
    val accessToken: String = "",
    @JsonProperty("hasPassword")
    val hasPassword: Boolean = false,
    @JsonProperty("requiresPasswordUpdate")
    val requiresPasswordUpdate: Boolean = false
)
