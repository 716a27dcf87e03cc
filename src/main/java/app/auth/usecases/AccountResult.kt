/*
 * Models the three outcomes of loading account details: nothing to load, the loaded details, or
 * the error.
 */
package app.auth.usecases

import com.evdavio.feature.auth.domain.data.models.AccountDetails

sealed interface AccountResult {

    object Empty : AccountResult

    data class Success(val accountDetails: AccountDetails) : AccountResult

    data class Failure(val error: Throwable) : AccountResult
}
