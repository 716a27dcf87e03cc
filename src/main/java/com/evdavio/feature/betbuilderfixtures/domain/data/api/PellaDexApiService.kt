/*
 * Retrofit service that sends a GET for one event, with eventId put into the path, and returns
 * ApiResult wrapping the NavigationTargetModel.
 */
package com.evdavio.feature.betbuilderfixtures.domain.data.api

import com.evdavio.core.api.models.ApiResult
import com.evdavio.feature.betbuilderfixtures.domain.data.api.models.NavigationTargetModel
import retrofit2.http.GET
import retrofit2.http.Path

interface PellaDexApiService {

    @GET("_lang_//2022/pelladex/event/{eventId}/launch")
    suspend fun getPellaDexNavigationTarget(
        @Path("eventId") eventId: Long,
    ): ApiResult<NavigationTargetModel>
}
