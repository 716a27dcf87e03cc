/*
 * Ends a time-out through TimeoutApi and turns the ApiResult2 reply into a Kotlin Result.
 */
package obrevo.usecase

import account.sgp.api.TimeoutApi
import javax.inject.Inject
import app.content.model.EndTimeoutResponse
import app.result.ApiResult2
import app.result.DomainError

class PortalRepositoryHolder @Inject constructor(
    val repository: TimeoutApi,
) {
    /** Ends an expired time-out: lifts its restrictions (true) or confirms its end (false). */
    suspend operator fun invoke(withExtension: Boolean): Result<EndTimeoutResponse> =
        repository.endTimeout(withExtension).toResult()

    /**
     * Success keeps its value. A Failure becomes an IllegalStateException that carries the error
     * description, or the title when the description is null.
     */
    private fun <T> ApiResult2<T, DomainError>.toResult(): Result<T> = when (this) {
        is ApiResult2.Success -> Result.success(value)
        is ApiResult2.Failure -> Result.failure(IllegalStateException(error.description ?: error.title))
    }
}
