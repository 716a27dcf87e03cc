/*
 * Wraps TimeoutApi so that the time-out status call yields a Kotlin Result instead of an
 * ApiResult2.
 */
package obrevo.usecase

import account.sgp.api.TimeoutApi
import javax.inject.Inject
import app.content.model.TimeoutStatus
import app.result.ApiResult2
import app.result.DomainError

class PortalBannerRepositoryHolder @Inject constructor(
    val repository: TimeoutApi,
) {
    /** The account's time-out status as a Result, as the banner reads it. */
    suspend operator fun invoke(): Result<TimeoutStatus> = repository.getTimeoutStatus().toResult()

    /**
     * A Failure becomes an IllegalStateException whose message is the error's description, or its
     * title when the description is null.
     */
    private fun <T> ApiResult2<T, DomainError>.toResult(): Result<T> = when (this) {
        is ApiResult2.Success -> Result.success(value)
        is ApiResult2.Failure -> Result.failure(IllegalStateException(error.description ?: error.title))
    }
}
