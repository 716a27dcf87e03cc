/*
 * Reports password validation as an error flag plus nullable Int results for the current, new and
 * confirmation passwords.
 */
package com.evdavio.feature.auth.domain.models

data class ValidatePasswordResult(
    val hasError: Boolean,
    val currentPasswordResult: Int? = null,
    val newPasswordResult: Int? = null,
    val newPasswordConfirmResult: Int? = null,
)
