package com.evdavio.feature.floatingvideoplayer.domain

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Remembers the last chunklist (HLS media playlist) the stream CDN served, so that a rebound player
 * resumes from the stream URL the CDN last handed out.
 */
class AkamaiInterceptor : Interceptor {
    @Volatile
    var lastChunklistUri: HttpUrl? = null
        private set

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val url = response.request.url
        if (response.isSuccessful && url.encodedPath.substringAfterLast('/').startsWith("chunklist")) {
            lastChunklistUri = url
        }
        return response
    }
}
