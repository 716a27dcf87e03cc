/*
 * Runs a request and turns its outcome into a Result, mapping HTTP errors to the API status found
 * in the error body when one can be read.
 */
package com.evdavio.core.api

import app.analytics.logFailureAsNonFatal
import java.io.IOException
import retrofit2.HttpException

class NetworkRepositoryDelegate : NetworkRepository {
    override suspend fun <T> makeRequest(request: suspend () -> T): Result<T> =
        try {
            val result: Result<T> = Result.success(request())
            result
        } catch (ioException: IOException) {
            Result.failure(exception = ioException)
        } catch (httpException: HttpException) {
            // Falls back to the raw HttpException when the body cannot be parsed or has no status.
            // Exceptions of other types are not caught and propagate.
            httpException
                .getStatusBaseModelBody()
                ?.statusAsApiException()
                ?.let(Result.Companion::failure)
                ?: Result.failure(exception = httpException)
        }.also { result ->
            result.logFailureAsNonFatal()
        }
}
