/*
 * Gives access to the HTTP client, Retrofit instance and push gateway held in Config. Each getter
 * reads Config on every access and throws IllegalStateException while the value is absent.
 */
package com.evdavio.core.api

import com.evdavio.core.api.push.WebSocketService
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object API {

    val okHttpClient: OkHttpClient
        get() = Config.networkConfig?.okHttpClient ?: throw IllegalStateException("must call init first")

    val retrofit: Retrofit
        get() = Config.networkConfig?.retrofit ?: throw IllegalStateException("must call init first")

    val pushGatewayService: WebSocketService
        get() = Config.webSocketService ?: throw IllegalStateException("must call init first")
}
