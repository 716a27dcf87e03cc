/*
 * Fetches the top navigation model as a Single wrapping the full Retrofit Response.
 */
package com.evdavio.apiclient.data.services.navigation

import com.evdavio.apiclient.data.models.navigation.NavigationModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface TopNavigationService {

    /**
     * Sends a fixed Max-Retry-Count: 2 header on every request.
     */
    @Headers("Max-Retry-Count: 2")
    @GET("_lang_//navigation/topnavigation")
    fun getTopNavigationItems(): Single<Response<NavigationModel>>
}
