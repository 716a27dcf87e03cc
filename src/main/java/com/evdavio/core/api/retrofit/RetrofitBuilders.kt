/*
 * Builds Retrofit on a given OkHttp client and base URL, applying a builder extension that by
 * default adds the Jackson converter; createRetrofit reifies the service type to return a ready
 * service.
 */
package com.evdavio.core.api.retrofit

import com.evdavio.core.api.Config
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.create

val defaultBuilder: Retrofit.Builder.() -> Retrofit.Builder = {
    addJacksonConverter()
}

fun buildRetrofit(
    okHttpClient: OkHttpClient,
    baseUrl: String = Config.apiBaseUri.toString(),
    customBuilder: Retrofit.Builder.() -> Retrofit.Builder = defaultBuilder
): Retrofit {
    val retrofitBuilder = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .customBuilder()
        .build()
    return retrofitBuilder
}

inline fun <reified T> createRetrofit(
    okHttpClient: OkHttpClient,
    baseUrl: String = Config.apiBaseUri.toString(),
    noinline customBuilder: Retrofit.Builder.() -> Retrofit.Builder = defaultBuilder
): T = buildRetrofit(okHttpClient, baseUrl, customBuilder).create()
