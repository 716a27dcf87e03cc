package errors

import com.evdavio.feature.casino.domain.models.result.GetComponentsUseCaseResult

/**
 * Turns an error of the local components path into an Error result.
 */
class ErrorResultMapper(val kind: Int) {
    operator fun invoke(error: Throwable): GetComponentsUseCaseResult = GetComponentsUseCaseResult.Error(error)
}
