/*
 * Declares a Retrofit POST endpoint that puts the game id into the path and returns the
 * free-to-play game response.
 */
package com.evdavio.feature.renmerel.domain

import com.evdavio.feature.renmerel.domain.api.models.RenmerelResponse
import retrofit2.http.POST
import retrofit2.http.Path

interface RenmerelApi {
    @POST("_lang_//2023/free-to-play/game/{gameId}")
    suspend fun fetchFreeToPlayGameUrl(
        @Path("gameId") gameId: String,
    ): RenmerelResponse
}
