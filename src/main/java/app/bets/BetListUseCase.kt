package app.bets

import app.evtavio.data.EvtaVioApi
import com.evdavio.feature.evtavio.domain.models.request.CashoutCalculateParams

/**
 * Calculates what a partial cash out of a bet leaves.
 */
class BetListUseCase(
	private val repository: EvtaVioApi,
) {
    suspend fun calculateOffer(params: CashoutCalculateParams) = repository.calculateCashout(params)
}
