package app.result

import com.evdavio.core.api.extensions.ApiResponse

/** [fromApiResponse] called with the response as its first argument instead of its receiver. */
fun <Success, TransformedSuccess> fromApiResponse(
    apiResult: ApiResponse<Success>,
    resultMapper: (Success) -> TransformedSuccess,
): ApiResult2<TransformedSuccess, DomainError> = apiResult.fromApiResponse(resultMapper)
