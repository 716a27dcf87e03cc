/*
 * Declares the suspending remote operations for bets: paged open and settled lists, lookups by
 * event or by id, pending payout translations, cashout calculation, immediate and delayed cashout
 * requests, and scoreboard data. Every call returns an ApiResult2 whose error type is DomainError.
 */
package app.evtavio.data

import app.result.ApiResult2
import app.result.DomainError
import com.evdavio.feature.evtavio.domain.models.calculate.CalculatedResult
import com.evdavio.feature.evtavio.domain.models.cashout.CashedOutBetResult
import com.evdavio.feature.evtavio.domain.models.evtavio.BetsPageResult
import com.evdavio.feature.evtavio.domain.models.evtavio.PendingPayoutTranslation
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import com.evdavio.feature.evtavio.domain.models.request.BetsParams
import com.evdavio.feature.evtavio.domain.models.request.CashoutBetParams
import com.evdavio.feature.evtavio.domain.models.request.CashoutCalculateParams
import com.evdavio.feature.evtavio.domain.models.request.CashoutDelayedBetParams
import com.evdavio.feature.evtavio.domain.models.request.ScoreboardParams
import com.evdavio.feature.evtavio.domain.models.scoreboard.Scoreboard

interface EvtaVioApi {
    suspend fun getOpenBetsPaged(pageNumber: Int): ApiResult2<BetsPageResult, DomainError>
    suspend fun getOpenBetsForEvent(eventId: Long): ApiResult2<BetsPageResult, DomainError>
    /**
     * Settled bets are paged by page number like open bets, and isVoidedPending is sent along with
     * the page.
     */
    suspend fun getSettledBetsPaged(
        pageNumber: Int,
        isVoidedPending: Boolean
    ): ApiResult2<BetsPageResult, DomainError>

    /**
     * Returns a plain list of bets instead of a BetsPageResult.
     */
    suspend fun getBetsById(betsParams: BetsParams): ApiResult2<List<PlacedBet>, DomainError>

    suspend fun getPendingPayoutTranslations(): ApiResult2<PendingPayoutTranslation, DomainError>

    suspend fun calculateCashout(cashoutCalculateParams: CashoutCalculateParams): ApiResult2<CalculatedResult, DomainError>

    /**
     * The stake is passed as a String, separately from the other cashout parameters.
     */
    suspend fun requestCashout(
        stake: String,
        cashoutBetParams: CashoutBetParams
    ): ApiResult2<CashedOutBetResult, DomainError>

    /**
     * Returns the same CashedOutBetResult type as requestCashout.
     */
    suspend fun requestDelayedCashout(params: CashoutDelayedBetParams): ApiResult2<CashedOutBetResult, DomainError>
    suspend fun getScoreboardData(params: ScoreboardParams): ApiResult2<List<Scoreboard>, DomainError>
}
