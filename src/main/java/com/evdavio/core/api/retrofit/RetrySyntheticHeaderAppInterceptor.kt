/*
 * Retries a call after a fixed delay while the response status is in a retry list, with the retry
 * count and delay read from request headers.
 */
package com.evdavio.core.api.retrofit

import app.core.factory.Logger2
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Response

class RetrySyntheticHeaderAppInterceptor : Interceptor {
    companion object {
        private const val DEFAULT_RETRY_DELAY = 1000L
        private const val DEFAULT_RETRY_COUNT = 0
        /**
         * Every 4xx code plus 500, 503 and 504; other 5xx codes are returned at once.
         */
        val errorCodesToRetry = (400..499).plus(listOf(500, 503, 504))
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing or non-numeric header gives zero retries, so the first response is returned
        // unchanged.
        val maxRetries = request.header(RetrofitConstants.MAX_RETRY_COUNT)?.toIntOrNull() ?: DEFAULT_RETRY_COUNT
        val retryDelay = request.header(RetrofitConstants.RETRY_DELAY)?.toLongOrNull() ?: DEFAULT_RETRY_DELAY

        var currentTry = 0
        var response: Response = chain.proceed(request)

        while (currentTry < maxRetries && response.code in errorCodesToRetry) {
            // Blocks the calling thread; e.g. Max-Retry-Count 3 with Retry-Delay 1000 waits up to
            // three seconds in total.
            Thread.sleep(retryDelay)
            currentTry++
            try {
                response.close() // Close the current response to free up resources
                response = chain.proceed(request) // Try again
            } catch (e: IllegalStateException) {
                Logger2.appLogger.logError(e)
                response.close()
            } catch (e: SocketTimeoutException) {
                if (currentTry >= maxRetries) {
                    throw e // If we have exhausted our retries, throw the exception
                }
            }
        }

        return response
    }
}
