/*
 * Retrofit calls for search translations and keyword search. Each returns an unstarted Call that
 * the caller must execute or enqueue, and each carries a Max-Retry-Count header.
 */
package com.evdavio.feature.search.domain.api

import com.evdavio.feature.search.domain.models.SearchResultWrapperModel
import com.evdavio.feature.search.domain.models.TranslationsModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface SearchApiService {
    @GET("_lang_//translation/errors/javascript.search")
    @Headers("Max-Retry-Count: 2")
    fun getTranslations(): Call<TranslationsModel>

    /**
     * searchType and keyword are sent as the search_type and keyword query parameters.
     */
    @GET("_lang_//rest/search")
    @Headers("Max-Retry-Count: 2")
    fun search(
        @Query("search_type") searchType: String,
        @Query("keyword") keyword: String
    ): Call<SearchResultWrapperModel>
}
