package com.evdavio.feature.velderio.components.domain.api

import com.evdavio.feature.velderio.core.domain.api.models.ContentResponse
import com.evdavio.feature.velderio.core.domain.api.models.obsadex.Markets
import retrofit2.http.GET
import retrofit2.http.Url

interface EventApi {
    /**
     * Retrieve [ContentResponse] for given URL
     *
     * @param url URL to be retrieved
     *
     * @return content response
     */
    @GET
    suspend fun getContentForUrl(@Url url: String): ContentResponse

    /**
     * Retrieve [Map<String, Markets>] for given URL
     *
     * @param url URL to be retrieved
     *
     * @return markets map
     */
    @GET
    suspend fun getMarketsOfEvents(@Url url: String): Map<String, Markets>
}
