package app.result

import timber.log.Timber
import com.evdavio.core.api.extensions.ApiResponse
import com.evdavio.core.api.extensions.ErrorResponse
import com.evdavio.core.api.extensions.apiExceptionToErrorResponse
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.StatusBaseModel

fun <Success, TransformedSuccess> ApiResponse<Success>.fromApiResponse(
    onSuccess: (Success) -> TransformedSuccess,
): ApiResult2<TransformedSuccess, DomainError> {
    // Exceptions from onSuccess are caught, passed to Timber.e and turned into an empty
    // DomainError.
    return try {
        when (this) {
            is ApiResponse.Success -> ApiResult2.Success(onSuccess(success))
            is ApiResponse.Failure -> ApiResult2.Failure(
                error = toDomainError(error)
            )
        }
    } catch (exception: Throwable) {
        Timber.e(exception)
        ApiResult2.Failure(
            error = DomainError()
        )
    }
}

/**
 * Unlike fromApiResponse, this does not catch exceptions thrown by onSuccess, so they reach the
 * caller.
 */
fun <Success, TransformedSuccess> ApiResult2<Success, ErrorResponse>.mapSuccess(
    onSuccess: (Success) -> TransformedSuccess,
): ApiResult2<TransformedSuccess, DomainError> {
    return when (this) {
        is ApiResult2.Success -> map(onSuccess)
        is ApiResult2.Failure -> mapFailureError()
    }
}

suspend fun <ResponseModel : StatusBaseModel> requestAsResult(request: suspend () -> ResponseModel):
        ApiResult2<ResponseModel, ErrorResponse> {
    try {
        val result: ResponseModel = request()
        // A null status or null isSuccess counts as failure, so a model without a status never
        // becomes Success.
        return if (result.status?.isSuccess == true) {
            ApiResult2.Success(result)
        } else {
            ApiResult2.Failure(
                BvApiException(result.status).apiExceptionToErrorResponse()
            )
        }
    } catch (throwable: Throwable) {
        // Any throwable from request is logged and returned as a Failure instead of propagating.
        Timber.e(throwable)
        return ApiResult2.Failure(throwable.apiExceptionToErrorResponse())
    }
}

/**
 * A null anywhere along status, details, title or description leaves that field null;
 * HttpException, Network and Other keep no detail.
 */
fun toDomainError(errorResponse: ErrorResponse): DomainError {
    return when (errorResponse) {
        is ErrorResponse.Api -> DomainError(
            title = errorResponse.status?.details?.title,
            description = errorResponse.status?.details?.description,
        )
        is ErrorResponse.HttpException, is ErrorResponse.Network, is ErrorResponse.Other -> DomainError()
    }
}

fun <Success, TransformedSuccess> ApiResult2.Failure<Success, ErrorResponse>.mapFailureError():
        ApiResult2.Failure<TransformedSuccess, DomainError> {
    return ApiResult2.Failure(
        toDomainError(error)
    )
}

/** The same mappers, called through the name ApiResultMapper. */
object ApiResultMapper {
    fun <Success, TransformedSuccess> fromApiResponse(
        response: ApiResponse<Success>,
        onSuccess: (Success) -> TransformedSuccess,
    ): ApiResult2<TransformedSuccess, DomainError> = response.fromApiResponse(onSuccess)

    suspend fun <ResponseModel : StatusBaseModel> requestAsResult(
        request: suspend () -> ResponseModel,
    ): ApiResult2<ResponseModel, ErrorResponse> = app.result.requestAsResult(request)
}
