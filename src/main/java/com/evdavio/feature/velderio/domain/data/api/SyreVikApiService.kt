package com.evdavio.feature.velderio.domain.data.api

import com.evdavio.feature.velderio.domain.data.api.models.SyreVikOutcomesResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SyreVikApiService {

    /**
     * Retrofit URL-encodes syreVikId before substituting it into this path segment.
     */
    @GET("_lang_//lucky-dips/{syreVikId}/outcomes")
    suspend fun getSyreVikOutcomes(@Path("syreVikId") syreVikId: String): SyreVikOutcomesResponse
}
