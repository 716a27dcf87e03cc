/*
 * Declares the suspending HTTP GET that fetches the left-hand navigation widgets and sends a
 * Max-Retry-Count header of 2.
 */
package com.evdavio.navigationpanel

import com.evdavio.navigationpanel.domain.models.NavigationWidgetBaseModel
import retrofit2.http.GET
import retrofit2.http.Headers

interface NavigationService {
    @GET("_lang_//2020/navigation/leftcomponents")
    @Headers("Max-Retry-Count: 2")
    suspend fun getNavigationItems() : NavigationWidgetBaseModel
}
