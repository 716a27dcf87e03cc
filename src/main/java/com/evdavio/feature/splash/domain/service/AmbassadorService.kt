/*
 * Retrofit interface that fetches the brand ambassador navigation data, wrapped in an ApiResult.
 */
package com.evdavio.feature.splash.domain.service

import com.evdavio.core.api.models.ApiResult
import com.evdavio.feature.splash.domain.models.AmbassadorApiModel
import retrofit2.http.GET

interface AmbassadorService {

    @GET("_lang_//navigation/brandambassador")
    suspend fun fetchAmbassador(): ApiResult<AmbassadorApiModel>

}
