/*
 * Result type holding either a caller's success value or an ErrorResponse failure.
 */
package com.evdavio.core.api.extensions

sealed interface ApiResponse<out Success> {
    data class Success<out Success>(val success: Success) : ApiResponse<Success>
    data class Failure<out Success>(val error: ErrorResponse) : ApiResponse<Success>
}
