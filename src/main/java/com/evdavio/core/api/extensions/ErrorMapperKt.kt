/*
 * Converts API-layer throwables into ErrorResponse values and picks a user-facing message from
 * them. BvApiException keeps its status and details, RetrofitThrowable becomes a network error,
 * HttpException keeps only its HTTP code, and anything else is wrapped as Other.
 */
package com.evdavio.core.api.extensions

import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.retrofit.RetrofitThrowable
import retrofit2.HttpException

fun Throwable.apiExceptionToErrorResponse(): ErrorResponse =
    when (this) {
        is BvApiException -> ErrorResponse.Api(
            status = status?.let {
                ErrorResponse.Status(
                    errorMessage = it.errorMessage,
                    errorCode = it.errorCode,
                    isSuccess = it.isSuccess,
                    details = it.extraInfo?.let { details ->
                        ErrorResponse.ErrorDetails(
                            title = details.nsLocalizedTitle,
                            description = details.nsLocalizedDescription,
                            message = details.errorMessage
                        )
                    }
                )
            },
            code,
            message
        )

        is RetrofitThrowable -> ErrorResponse.Network(
            cause = this,
            message = this.message
        )

        is HttpException -> ErrorResponse.HttpException(ErrorResponse.HttpExceptionStatus(errorCode = this.code(), false))

        else -> ErrorResponse.Other(this)
    }

/**
 * The msg fallback applies only in the last branch; API and network exceptions without a message
 * give an empty string instead.
 */
fun Throwable.getDetailedErrorMessage(msg: String = "") =
    when (this) {
        is BvApiException -> {
            status?.errorMessage ?: ""
        }

        is NetworkConnectionException -> {
            customErrorMessage ?: ""
        }

        else -> {
            localizedMessage ?: msg
        }
    }
