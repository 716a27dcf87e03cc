/*
 * Runs a Retrofit call synchronously and turns the outcome into a Kotlin Result. A present body is
 * checked by its status and mapped by the caller's lambda. Error bodies, empty responses and IO
 * failures all become failures, going through onError for logging and network-error wrapping.
 */
package com.evdavio.core.api.extensions

import app.core.factory.Logger2
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.core.api.retrofit.RetrofitThrowable
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

fun <T : Any, R> Call<T>.execute(mapper: T.() -> R): Result<R> {
    return try {
        val response = execute()
        val body = response.body()
        val errorBody = response.errorBody()
        response.processResponse(body, mapper, errorBody)
    } catch (e: IOException) {
        onError(e)
    }
}

@Throws(IOException::class)
private fun <R, T : Any> Response<T>.processResponse(
    body: T?,
    mapper: T.() -> R,
    errorBody: ResponseBody?,
): Result<R> {
    return if (body != null) {
        // Every body is cast to StatusBaseModel, so success needs a non-null status whose
        // isSuccess is true; a null status counts as failure.
        if ((body as StatusBaseModel).status?.isSuccess == true) {
            Result.success(body.mapper())
        } else {
            Result.failure(BvApiException(body.status))
        }
    } else if (errorBody != null) {
        // Reading the error body can throw IOException, which the catch in execute then handles.
        onError<R>(Exception(errorBody.string()))
    } else {
        onError<R>(Exception("Unknown error: ${raw()}"))
    }
}

private fun <R> onError(e: Throwable): Result<R> {
    Logger2.AppLogger.d("Exception: %s", e.message)
    return if (e is RetrofitThrowable) {
        Result.failure(NetworkConnectionException(e, e.message, e.customErrorMessage))
    } else {
        Result.failure(e)
    }
}
