/*
 * Holds an optional access token and whether the account has a password.
 */
package com.evdavio.feature.auth.domain.data.models

data class AccountToken(
    val accessToken: String? = null,
    val hasPassword: Boolean = true
)
