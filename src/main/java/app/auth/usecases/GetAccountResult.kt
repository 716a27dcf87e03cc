/*
 * Outcome of fetching an account: the loaded Account or the error that stopped it.
 */
package app.auth.usecases

import com.evdavio.feature.auth.domain.data.models.Account

sealed interface GetAccountResult {

    data class Success(val account: Account) : GetAccountResult

    data class Failure(val error: Throwable) : GetAccountResult
}
