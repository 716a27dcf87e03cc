/*
 * Login outcome with three cases: success with the finish data, failure with a throwable, or
 * suspension with an error message.
 */
package com.evdavio.feature.auth.domain.usecases

import com.evdavio.feature.auth.domain.data.models.LoginFinish

sealed interface LoginResult {

    data class Success(val loginFinish: LoginFinish) : LoginResult

    data class Failure(val error: Throwable) : LoginResult

    data class LoginSuspended(val errorMessage: String) : LoginResult
}
