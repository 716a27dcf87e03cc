/*
 * Carries a password change outcome; the defaults describe a failure with no error details.
 */
package com.evdavio.feature.auth.domain.models

data class ChangePasswordResponse(
    val isSuccessful: Boolean = false,
    val errorCode: Int? = null,
    val errorMessages: String? = null,
)
