/*
 * Holds either a Success value or a Failure error; Success.map transforms the value and, carrying
 * no error, lets the caller choose any new error type.
 */
package app.result

sealed class ApiResult2<Success, Error> {
    data class Success<Success, Error>(val success: Success) : ApiResult2<Success, Error>() {
        /** The success value, under the name that the ApiResult callers read. */
        val value: Success
            get() = success

        fun <TransformedSuccess, TransformedError> map(
            mapper: (Success) -> TransformedSuccess
        ): ApiResult2<TransformedSuccess, TransformedError> {
            return ApiResult2.Success(mapper(success))
        }
    }

    data class Failure<Success, Error>(val error: Error) : ApiResult2<Success, Error>()
}
