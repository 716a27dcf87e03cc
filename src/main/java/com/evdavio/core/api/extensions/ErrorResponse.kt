/*
 * Models a failed request as one closed set of cases: an API reply with status and code, a network
 * error with its cause, an HTTP error status, or any other throwable. The nested classes hold the
 * error fields the server returns.
 */
package com.evdavio.core.api.extensions

sealed class ErrorResponse {
    data class Api(
        val status: Status?,
        val code: Int,
        val message: String?,
    ) : ErrorResponse()

    data class Network(
        val cause: Throwable,
        val message: String?,
    ) : ErrorResponse()

    data class HttpException(val status: HttpExceptionStatus) : ErrorResponse()
    data class Other(val cause: Throwable) : ErrorResponse()

    /**
     * The error details are optional, so any consumer must handle a null value here.
     */
    data class Status(
        val errorMessage: String,
        val errorCode: Int,
        val isSuccess: Boolean,
        val details: ErrorDetails?,
    )

    data class HttpExceptionStatus(
        val errorCode: Int,
        val success: Boolean
    )

    data class ErrorDetails(
        val title: String?,
        val description: String?,
        val message: String?
    )
}
