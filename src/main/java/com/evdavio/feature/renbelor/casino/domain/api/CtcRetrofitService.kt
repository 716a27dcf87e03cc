/*
 * Retrofit endpoints that start and finish a casino game; both suspend and return the shared
 * CtcResponse.
 */
package com.evdavio.feature.renbelor.casino.domain.api

import com.evdavio.feature.renbelor.core.data.models.CtcResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CtcRetrofitService {
    /**
     * The game id goes in the path, while the session id travels in the request body.
     */
    @POST("_lang_//2022/crack-the-code/casino/finish-game/{gameId}")
    suspend fun fetchCasinoGameEnd(@Body body: CtcCasinoFinishGameBody, @Path("gameId") gameId: String): CtcResponse

    @GET("_lang_//2022/crack-the-code/casino/start-game/{sessionId}")
    suspend fun fetchCasinoGameStart(@Path("sessionId") sessionId: String): CtcResponse
}
