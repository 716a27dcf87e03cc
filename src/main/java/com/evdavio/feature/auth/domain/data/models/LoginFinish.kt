/*
 * Holds an access token and two password flags, all defaulted.
 */
package com.evdavio.feature.auth.domain.data.models

data class LoginFinish(
    val accessToken: String = "",
    val hasPassword: Boolean = false,
    val mandatoryPasswordUpdate: Boolean = false
)
