/*
 * Requests a casino game's start and end through the Retrofit service, wrapping each call in
 * requestAsResult so the caller gets an ApiResult, and turning the response into a domain model
 * through map.
 */
package app.ctc.data

import app.result.ApiResult2 as ApiResult
import app.result.map
import app.result.requestAsResult
import com.evdavio.core.api.extensions.ErrorResponse
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.renbelor.casino.domain.api.CtcCasinoFinishGameBody
import com.evdavio.feature.renbelor.casino.domain.api.CtcRetrofitService
import javax.inject.Inject

class CtcRepository @Inject constructor(
    private val ctcRetrofitService: CtcRetrofitService,
    private val pushGatewayService: PushGatewayService,
) {
    suspend fun fetchCasinoGameStart(gameId: String): ApiResult<CtcStartModel, ErrorResponse> =
        requestAsResult { ctcRetrofitService.fetchCasinoGameStart(gameId) }
            .map { it.toStartModel() }

    /**
     * The raw body string is wrapped in CtcCasinoFinishGameBody and passed before gameToken, the
     * reverse of this method's parameter order.
     */
    suspend fun fetchCasinoGameEnd(
        gameToken: String,
        body: String
    ): ApiResult<CtcGameEndModel, ErrorResponse> =
        requestAsResult { ctcRetrofitService.fetchCasinoGameEnd(CtcCasinoFinishGameBody(body), gameToken) }
            .map { it.toGameEndModel() }
}
