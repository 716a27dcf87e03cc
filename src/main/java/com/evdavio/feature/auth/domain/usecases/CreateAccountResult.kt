/*
 * Result of account creation: the created account, any other error, or a password validation
 * failure that carries an API error message.
 */
package com.evdavio.feature.auth.domain.usecases

import com.evdavio.feature.auth.domain.data.models.Account

sealed interface CreateAccountResult {
    data class Success(val account: Account) : CreateAccountResult
    data class Failure(val error: Throwable) : CreateAccountResult
    data class PasswordValidationFailure(val errorMessage: String) : CreateAccountResult
}
