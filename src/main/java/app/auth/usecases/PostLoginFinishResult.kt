/*
 * Outcome of finishing login: the assembled account, or the throwable from whichever step failed.
 */
package app.auth.usecases

import com.evdavio.feature.auth.domain.data.models.Account

sealed interface PostLoginFinishResult {
    data class Success(val account: Account) : PostLoginFinishResult
    data class Failure(val error: Throwable) : PostLoginFinishResult
}
