/*
 * Adds an Authorization Bearer header with the current token to each request; the token is read
 * per request, and a null or empty one leaves the request unchanged.
 */
package com.evdavio.core.api.retrofit

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BvTokenInterceptor: Interceptor {
    var token: String? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        with(chain.request().newBuilder()) {
            addTokenHeader(this)
            chain.proceed(this.build())
        }

    private fun addTokenHeader(requestBuilder: Request.Builder) = token?.run {
        if (this.isNotEmpty()) {
            requestBuilder.addHeader("Authorization", "Bearer " + this)
        }
    }
}
