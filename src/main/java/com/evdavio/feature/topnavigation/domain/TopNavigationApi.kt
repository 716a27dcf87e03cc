package com.evdavio.feature.topnavigation.domain

import com.evdavio.feature.topnavigation.domain.data.TopNavigationResponse
import retrofit2.http.GET
import retrofit2.http.Headers

interface TopNavigationApi {
    @Headers("Max-Retry-Count: 2")
    @GET("_lang_//navigation/topnavigation")
    suspend fun getTopNavigation(): TopNavigationResponse
}
