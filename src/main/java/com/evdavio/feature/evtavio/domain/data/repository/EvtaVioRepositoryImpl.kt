/*
 * Implements the EvtaVioApi contract by calling EvtaVioApiService inside the core request wrapper,
 * then turning each successful response into domain models with the mapping functions in the
 * companion object. Each service result is force-unwrapped with !!, so a null response throws a
 * NullPointerException inside the request lambda instead of reaching a mapper. fromApiResponse
 * runs the given mapper in its onSuccess callback. The repository keeps no state besides the
 * injected service, so its calls need no set order.
 */
package com.evdavio.feature.evtavio.domain.data.repository

import com.evdavio.apiclient.data.models.evtavio.calculate.CashoutCalculateResponse
import com.evdavio.apiclient.data.models.evtavio.cashout.CashoutResponse
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetsDataResponseModel
import com.evdavio.apiclient.data.models.evtavio.placedbets.EvtaVioResponseModel
import com.evdavio.apiclient.data.models.evtavio.scoreboard.ScoreboardDataResponse
import com.evdavio.core.api.extensions.request
import com.evdavio.feature.evtavio.domain.data.remote.EvtaVioApiService
import com.evdavio.feature.evtavio.domain.data.remote.mappers.toEntity
import com.evdavio.feature.evtavio.domain.models.calculate.CalculatedResult
import com.evdavio.feature.evtavio.domain.models.cashout.CashedOutBetResult
import com.evdavio.feature.evtavio.domain.models.evtavio.BetsPageResult
import com.evdavio.feature.evtavio.domain.models.evtavio.PendingPayoutTranslation
import com.evdavio.feature.evtavio.domain.models.evtavio.PendingPayoutTranslationsMapModel
import com.evdavio.feature.evtavio.domain.models.request.BetsParams
import com.evdavio.feature.evtavio.domain.models.request.CashoutBetParams
import com.evdavio.feature.evtavio.domain.models.request.CashoutCalculateParams
import com.evdavio.feature.evtavio.domain.models.request.CashoutDelayedBetParams
import com.evdavio.feature.evtavio.domain.models.request.ScoreboardParams
import com.evdavio.feature.evtavio.domain.models.scoreboard.Scoreboard
import javax.inject.Inject
import app.evtavio.data.EvtaVioApi
import app.result.fromApiResponse

class EvtaVioRepositoryImpl @Inject constructor(
    private val service: EvtaVioApiService,
) : EvtaVioApi {

    /**
     * The page number goes to the service unchanged, and the page mapper does not look at it.
     */
    override suspend fun getOpenBetsPaged(page: Int) = request { service.getOpenBetsPaged(page)!! }
        .fromApiResponse(onSuccess = { model -> mapOpenBetsPage(model) })

    /**
     * Both arguments go to the service in the same order.
     */
    override suspend fun getSettledBetsPaged(
        page: Int,
        settledInLast48h: Boolean
    ) = request { service.getSettledBets(page, settledInLast48h)!! }
        .fromApiResponse(onSuccess = { model -> mapSettledBetsPage(model) })

    override suspend fun getOpenBetsForEvent(eventId: Long) = request { service.getOpenBetsForEvent(eventId)!! }
        .fromApiResponse(onSuccess = { model -> mapOpenBetsForEvent(model) })

    /**
     * mapCashout gives null when the response has no coResult. The !! in onSuccess turns that null
     * into a NullPointerException inside the success callback rather than a null domain value.
     * calculateCashout, requestDelayedCashout, getPendingPayoutTranslations and getScoreboardData
     * do the same.
     */
    override suspend fun requestCashout(
        id: String,
        body: CashoutBetParams
    ) = request { service.cashoutBet(id, body)!! }
        .fromApiResponse(onSuccess = { model -> mapCashout(model)!! })

    override suspend fun calculateCashout(body: CashoutCalculateParams) =
        request { service.calculateCashout(body)!! }
            .fromApiResponse(onSuccess = { model -> mapCalculatedCashout(model)!! })

    override suspend fun requestDelayedCashout(body: CashoutDelayedBetParams) =
        request { service.cashoutDelayedBet(body)!! }
            .fromApiResponse(onSuccess = { model -> mapDelayedCashout(model)!! })

    override suspend fun getPendingPayoutTranslations() = request { service.getPendingLayoutTranslations()!! }
        .fromApiResponse(onSuccess = { model -> mapPendingPayoutTranslation(model)!! })

    /**
     * There is no !! here because mapBets returns a non-null list.
     */
    override suspend fun getBetsById(body: BetsParams) = request { service.getBets(body)!! }
        .fromApiResponse(onSuccess = { model -> mapBets(model) })

    override suspend fun getScoreboardData(params: ScoreboardParams) =
        request { service.getScoreboardData(params)!! }
            .fromApiResponse(onSuccess = { model -> mapScoreboardData(model)!! })

    // Maps API response models to domain entities
    companion object {
        // This has the same body as mapDelayedCashout, so the two cashout endpoints give the same
        // result type with the same null rule.
        fun mapCashout(response: CashoutResponse): CashedOutBetResult? =
            response.coResult?.let { result -> result.toEntity() }

        // The three page mappers share one body: they read the non-null result field and convert
        // it with toEntity.
        fun mapSettledBetsPage(model: EvtaVioResponseModel): BetsPageResult = model.result.toEntity()

        fun mapOpenBetsPage(model: EvtaVioResponseModel): BetsPageResult = model.result.toEntity()

        fun mapOpenBetsForEvent(model: EvtaVioResponseModel): BetsPageResult = model.result.toEntity()

        fun mapCalculatedCashout(response: CashoutCalculateResponse): CalculatedResult? =
            response.coResult?.toEntity()

        // This gives null if result, pendingPayout or translation is null. The safe-call chain
        // stops at the first missing level.
        fun mapPendingPayoutTranslation(model: PendingPayoutTranslationsMapModel): PendingPayoutTranslation? {
            return model.result?.pendingPayout?.translation
        }

        fun mapDelayedCashout(response: CashoutResponse): CashedOutBetResult? {
            return response.coResult?.let { result -> result.toEntity() }
        }

        // An empty bets list maps to an empty list. Bets with no legs are left out, as the page
        // mapper leaves them out; the rest keep their input order.
        fun mapBets(model: BetsDataResponseModel): List<com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet> {
            return model.result.bets.filter { it.legs.isNotEmpty() }.map { placedBet -> placedBet.toEntity() }
        }

        // This gives null only when result is null. An empty result list maps to an empty list, so
        // it passes the caller's !! without throwing.
        private fun mapScoreboardData(response: ScoreboardDataResponse): List<Scoreboard>? {
            return response.result?.map { eventScoreboard -> eventScoreboard.toEntity() }
        }
    }
}
