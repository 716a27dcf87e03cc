/*
 * Declares the Retrofit GET that fetches footer content for one licence, sent as licenceId.
 */
package com.evdavio.feature.footer.domain.api

import com.evdavio.feature.footer.domain.api.models.FooterResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FooterApi {
    @GET("_lang_//footer")
    suspend fun getFooter(
        @Query("licenceId") licence: String,
    ):  FooterResponse
}
