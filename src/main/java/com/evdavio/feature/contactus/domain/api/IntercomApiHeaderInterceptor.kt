/*
 * OkHttp interceptor that copies each outgoing request, adds JSON, API version and bearer-token
 * headers, and passes the copy down the chain.
 */
package com.evdavio.feature.contactus.domain.api

import app.chat.ZendeskCredentials

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class IntercomApiHeaderInterceptor : Interceptor {

    companion object {

        private const val REST_API_CONTENT_TYPE = "application/json"
        private const val REST_API_HEADER_AUTH = "Authorization"
        private const val REST_API_HEADER_CONTENT_TYPE = "Content-Type"
        private const val REST_API_HEADER_VERSION = "Intercom-Version"
        private const val REST_API_HEADER_ACCEPT = "Accept"
        private const val REST_API_VERSION = "2.11"

        /**
         * Recomputed on every access, so each request uses whatever token the credentials config
         * holds at that moment.
         */
        private val bearerToken: String
            get() = "Bearer " + ZendeskCredentials.config.restApiToken
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Content-Type is set only for POST; other methods get just the auth, version and Accept
        // headers.
        if ("POST" == chain.request().method) {
            builder.addHeader(REST_API_HEADER_CONTENT_TYPE, REST_API_CONTENT_TYPE)
        }
        // addHeader appends rather than replaces, so a header already present on the request would
        // be sent twice.
        builder.addHeader(REST_API_HEADER_AUTH, bearerToken)
        builder.addHeader(REST_API_HEADER_VERSION, REST_API_VERSION)
        builder.addHeader(REST_API_HEADER_ACCEPT, REST_API_CONTENT_TYPE)
        return chain.proceed(builder.build())
    }
}
