/*
 * Defines how a request runs as a Result, plus helpers that turn API responses with a null result
 * or a non-success status into failures. Failures that come in pass through unchanged.
 */
package com.evdavio.core.api

import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.models.StatusBaseModel

interface NetworkRepository {
    suspend fun <T> makeRequest(request: suspend () -> T): Result<T>

    /**
     * A success whose result is null becomes a failure built by actionWhenNull. By default that is
     * an exception built from the model's status.
     */
    fun <T : ApiResult<R>, R> Result<T>.foldNullResultToFailure(
        actionWhenNull: (T) -> Throwable = { it.statusAsApiException() },
    ): Result<R> = fold(
        onSuccess = { apiResult ->
            when (val result = apiResult.result) {
                null -> Result.failure(exception = actionWhenNull(apiResult))
                else -> Result.success(value = result)
            }
        },
        onFailure = { exception ->
            Result.failure(exception = exception)
        }
    )

    /**
     * A null status gives an IllegalStateException instead of an ApiStatusException.
     */
    fun StatusBaseModel.statusAsApiException(): Throwable =
        status
            ?.let(::ApiStatusException)
            ?: IllegalStateException("Status was expected to be non-null, but was null!")

    fun <T : StatusBaseModel> Result<T>.foldApiErrorToFailure(
        action: (T) -> Throwable,
    ): Result<T> = fold(
        onSuccess = { model ->
            if (model.status?.isSuccess != true) {
                Result.failure(exception = action(model))
            } else {
                Result.success(value = model)
            }
        },
        onFailure = { exception ->
            Result.failure(exception = exception)
        }
    )

    fun <T : StatusBaseModel> Result<T>.foldApiErrorToApiException(): Result<T> =
        foldApiErrorToFailure(action = { it.statusAsApiException() })
}
