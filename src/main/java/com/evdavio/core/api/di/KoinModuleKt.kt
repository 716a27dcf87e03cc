/*
 * Registers network components with Koin as factories: a push gateway service built from an
 * injected dependency, plus the retrofit instance, OkHttp client and socket service taken from
 * API.
 */
package com.evdavio.core.api.di

import com.evdavio.core.api.API
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.core.api.push.PushGatewayServiceImpl
import com.evdavio.core.api.push.WebSocketService
import okhttp3.OkHttpClient
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

val apiKoinModule = module {
    factory { PushGatewayServiceImpl(get()) } bind PushGatewayService::class
    factory { API.retrofit }
    factory { API.okHttpClient }
    factory<WebSocketService> { API.pushGatewayService }
}
