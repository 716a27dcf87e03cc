package com.evdavio.core.api.retrofit

import com.evdavio.core.api.models.UnauthorizedMessage
import com.evdavio.core.bus.Bus
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Posts an [UnauthorizedMessage] on the [bus] whenever a response comes back with HTTP 401.
 */
class AuthenticationInterceptor(private val bus: Bus) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only a 401 posts the message; every response, 401 included, is returned to the caller
        // unchanged.
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            bus.postSticky(UnauthorizedMessage())
        }
        return response
    }
}
