/*
 * Cashes out a bet in up to two requests. The first is an immediate cash-out request. When its
 * successful reply carries a delay, the code waits that many milliseconds and then sends a delayed
 * cash-out request for the returned request id.
 */
package app.bets

import app.evtavio.data.EvtaVioApi
import app.result.ApiResult2
import app.result.DomainError
import com.evdavio.feature.evtavio.domain.models.cashout.CashedOutBetResult
import com.evdavio.feature.evtavio.domain.models.request.CashoutBetParams
import com.evdavio.feature.evtavio.domain.models.request.CashoutDelayedBetParams
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds

class CashoutBetUseCase @Inject constructor(
    private val repository: EvtaVioApi,
) {
    suspend fun cashOut(params: Params): ApiResult2<CashedOutBetResult, DomainError> {
        val immediateResult = repository.requestCashout(
            params.betId,
            CashoutBetParams(
                cashoutValue = params.cashoutValue,
                partialCashoutValue = params.partialCashoutValue,
                accountNumber = params.accountNumber,
            ),
        )

        // A failed first request is returned as is, and no second call is made.
        val firstResponse = (immediateResult as? ApiResult2.Success)
            ?.value ?: return immediateResult

        // A success without a delay is final, so the immediate result is returned.
        val delay = firstResponse.delay ?: return immediateResult

        val durationMs = delay.milliseconds

        // For example, a delay of 1500 waits 1.5 s; cancelling during the wait skips the second
        // request.
        kotlinx.coroutines.delay(durationMs)

        val requestId = firstResponse.requestId ?: ""
        // The delayed request's outcome replaces the first reply as the result.
        return repository.requestDelayedCashout(
            CashoutDelayedBetParams(
                requestId = requestId,
            ),
        )
    }

    data class Params(
        val betId: String,
        val cashoutValue: Double,
        val partialCashoutValue: Double,
        val accountNumber: String,
    )
}
