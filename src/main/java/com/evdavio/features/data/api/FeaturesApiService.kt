package com.evdavio.features.data.api

import com.evdavio.core.api.models.ApiResult
import com.evdavio.features.data.api.models.FeaturesResultModel
import retrofit2.http.GET

interface FeaturesApiService {

    @GET("_lang_//features")
    suspend fun getFeatures(): ApiResult<List<FeaturesResultModel>>
}
