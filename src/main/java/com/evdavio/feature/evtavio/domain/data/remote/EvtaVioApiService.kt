/*
 * Declares the Retrofit endpoints for placed bets, cash out, scoreboards and translations, all
 * under paths that start with the same _lang_ segment. Retrofit builds the implementation at
 * runtime, so each suspend method makes one HTTP call and returns the decoded body, typed as
 * nullable.
 */
package com.evdavio.feature.evtavio.domain.data.remote

import com.evdavio.apiclient.data.models.evtavio.calculate.CashoutCalculateResponse
import com.evdavio.apiclient.data.models.evtavio.cashout.CashoutResponse
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetsDataResponseModel
import com.evdavio.apiclient.data.models.evtavio.placedbets.EvtaVioResponseModel
import com.evdavio.apiclient.data.models.evtavio.scoreboard.ScoreboardDataResponse
import com.evdavio.feature.evtavio.domain.models.evtavio.PendingPayoutTranslationsMapModel
import com.evdavio.feature.evtavio.domain.models.request.BetsParams
import com.evdavio.feature.evtavio.domain.models.request.CashoutBetParams
import com.evdavio.feature.evtavio.domain.models.request.CashoutCalculateParams
import com.evdavio.feature.evtavio.domain.models.request.CashoutDelayedBetParams
import com.evdavio.feature.evtavio.domain.models.request.ScoreboardParams

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * POST methods send their params object as the request body, while GET methods pass only query
 * values. getOpenBetsPaged and getOpenBetsForEvent call the same open-list path with different
 * queries. Kotlin callers that omit settledInLast48h send false, and cashoutBet puts betId into
 * the URL path.
 */
interface EvtaVioApiService {
    /**
     * Returns one page of bets for the filters carried in BetsParams.
     */
    @POST("_lang_//2023/my-bets/bets")
    suspend fun getBets(@Body body: BetsParams): BetsDataResponseModel?

    @POST("_lang_//2023/my-bets/cashout/calc")
    suspend fun calculateCashout(@Body body: CashoutCalculateParams): CashoutCalculateResponse?

    @POST("_lang_//2023/my-bets/cashout/bet/{betId}")
    suspend fun cashoutBet(
        @Path("betId") betId: String,
        @Body body: CashoutBetParams
    ): CashoutResponse?

    @POST("_lang_//2023/my-bets/cashout/delayed")
    suspend fun cashoutDelayedBet(@Body body: CashoutDelayedBetParams): CashoutResponse?

    @POST("_lang_//scores")
    suspend fun getScoreboardData(@Body body: ScoreboardParams): ScoreboardDataResponse?

    @GET("_lang_//2023/my-bets/open-list")
    suspend fun getOpenBetsPaged(@Query("page") page: Int): EvtaVioResponseModel?

    @GET("_lang_//2023/my-bets/open-list")
    suspend fun getOpenBetsForEvent(@Query("eventId") eventId: Long): EvtaVioResponseModel?

    @GET("_lang_//2023/my-bets/settled-list")
    suspend fun getSettledBets(
        @Query("page") page: Int,
        @Query("settledLast48h") settledInLast48h: Boolean = false
    ): EvtaVioResponseModel?

    @GET("_lang_//translations/my-bets")
    suspend fun getPendingLayoutTranslations(): PendingPayoutTranslationsMapModel?
}
