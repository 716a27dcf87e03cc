/*
 * Wraps suspend API calls so that results come back as ApiResponse values instead of exceptions. A
 * reply whose status reports success becomes Success; any other reply, and any throwable from the
 * call or the mapping, becomes Failure.
 */
package com.evdavio.core.api.extensions

import app.core.factory.Logger2
import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.StatusBaseModel

suspend fun <Response : StatusBaseModel> request(
    request: suspend () -> Response
): ApiResponse<Response> = try {
    val result = request()
    try {
        // A null status counts as failure, because the check only passes when the flag is exactly
        // true.
        if (result.status?.isSuccess == true) {
            result.success()
        } else {
            result.failure()
        }
    } catch (exception: Throwable) {
        exception.failure()
    }
} catch (exception: Throwable) {
    exception.failure()
}

suspend fun <Response> requestResult(
    request: suspend () -> ApiResult<Response>
): ApiResponse<Response> = try {
    val result = request()
    try {
        if (result.status?.isSuccess == true) {
            // A success status with a null result makes requireNotNull throw, and the inner catch
            // turns that into a Failure.
            requireNotNull(result.result).success()
        } else {
            result.failure()
        }
    } catch (exception: Throwable) {
        exception.failure()
    }
} catch (exception: Throwable) {
    exception.failure()
}

/**
 * Thrown errors are logged before they are converted, while status-based failures are not logged.
 */
private fun <Response> Throwable.failure(): ApiResponse<Response> {
    Logger2.e(this)
    return ApiResponse.Failure(apiExceptionToErrorResponse())
}

/**
 * Wraps the reply status in a BvApiException so that status failures reuse the same conversion as
 * thrown errors.
 */
private fun <Response> StatusBaseModel.failure(): ApiResponse<Response> {
    return ApiResponse.Failure(BvApiException(status = this.status).apiExceptionToErrorResponse())
}

private fun <Response> Response.success(): ApiResponse<Response> {
    return ApiResponse.Success(success = this)
}
