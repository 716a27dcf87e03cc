/*
 * Lets a request set its own read timeout through a header, which is stripped before the request
 * goes out, then proceeds on the chain with that timeout.
 */
package com.evdavio.core.api.retrofit

import com.evdavio.core.api.retrofit.RetrofitConstants.TIMEOUT_READ_MS_HEADER
import app.core.factory.Logger2
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutSyntheticHeaderAppInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()


        // Starts from the chain's current read timeout, which is kept when the header is absent or
        // unparsable.
        var readTimeoutMillis = chain.readTimeoutMillis()
        val timeoutReadHeaderValue = originalRequest.header(TIMEOUT_READ_MS_HEADER)

        // Apply the read timeout if the header is present and not empty/null
        if (!timeoutReadHeaderValue.isNullOrEmpty()) {
            // Removed from the builder copy so the server never sees it, even if parsing fails.
            requestBuilder.removeHeader(TIMEOUT_READ_MS_HEADER)
            try {
                // E.g. a header value of 30000 gives a 30-second read timeout for this call.
                readTimeoutMillis = (originalRequest.header(TIMEOUT_READ_MS_HEADER) ?: chain.readTimeoutMillis().toString()).toInt()
                Logger2.appLogger.info("Read timeout changed to $readTimeoutMillis ms")
            } catch (e: NumberFormatException) {
                Logger2.appLogger.warning(e, "Cannot parse $TIMEOUT_READ_MS_HEADER header value")
            }
        }
        return chain
            .withReadTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
            .proceed(requestBuilder.build())
    }
}
