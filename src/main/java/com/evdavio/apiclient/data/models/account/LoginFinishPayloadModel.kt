/*
 * Maps the snake_case access_token key and a password-update flag. A missing token stays null.
 */
package com.evdavio.apiclient.data.models.account

import com.fasterxml.jackson.annotation.JsonProperty

class LoginFinishPayloadModel(
    @JsonProperty("access_token")
    val accessToken: String? = null,
    @JsonProperty("mandatoryPasswordUpdate")
    val mandatoryPasswordUpdate: Boolean = false
)
