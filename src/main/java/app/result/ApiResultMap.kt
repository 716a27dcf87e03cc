package app.result

/** Transforms the success value; a failure keeps its error. */
fun <Success, Error, TransformedSuccess> ApiResult2<Success, Error>.map(
    mapper: (Success) -> TransformedSuccess,
): ApiResult2<TransformedSuccess, Error> = when (this) {
    is ApiResult2.Success -> ApiResult2.Success(mapper(success))
    is ApiResult2.Failure -> ApiResult2.Failure(error)
}
