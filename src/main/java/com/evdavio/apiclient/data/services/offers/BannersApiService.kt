/*
 * Fetches banners for a location and login state from two endpoints that differ only in the path
 * version segment and the returned model.
 */
package com.evdavio.apiclient.data.services.offers

import com.evdavio.apiclient.data.models.offers.BannersWithCtaModel
import com.evdavio.apiclient.data.models.offers.BannersWithUpdatedCtaModel
import retrofit2.http.GET
import retrofit2.http.Query

interface BannersApiService {

    /**
     * A null location omits that parameter, and isLoggedIn is sent as true or false.
     */
    @GET("_lang_//cross/banners")
    suspend fun getBanners(
        @Query("location") location: String?,
        @Query("logged_in") isLoggedIn: Boolean,
    ): BannersWithCtaModel

    @GET("_lang_//2024/cross/banners")
    suspend fun getUpdatedBanners(
        @Query("location") location: String?,
        @Query("logged_in") isLoggedIn: Boolean,
    ): BannersWithUpdatedCtaModel
}
