/*
 * Declares two Retrofit suspend calls that fetch one static page, by id or by content tag, each
 * decoded into StaticPagesDetailModel.
 */
package com.evdavio.feature.staticpages.domain.api

import com.evdavio.feature.staticpages.domain.api.models.StaticPagesDetailModel
import retrofit2.http.GET
import retrofit2.http.Path

interface StaticPagesApiService {

    /**
     * Retrofit URL-encodes the id into its path segment by default.
     */
    @GET("_lang_//page/{id}")
    suspend fun getStaticPageById(@Path("id") id: String): StaticPagesDetailModel

    @GET("_lang_//2024/content-page/{contentTag}")
    suspend fun getStaticPageByContentTag(@Path("contentTag") contentTag: String): StaticPagesDetailModel
}
