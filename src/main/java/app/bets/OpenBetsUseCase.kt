/*
 * Passes bet-lookup parameters straight to the API repository and returns its result unchanged.
 */
package app.bets

import app.evtavio.data.EvtaVioApi
import com.evdavio.feature.evtavio.domain.models.request.BetsParams
import javax.inject.Inject

/**
 * Loads placed bets by their ids.
 */
class OpenBetsUseCase @Inject constructor(
    private val repository: EvtaVioApi,
) {
    suspend fun loadById(params: BetsParams) = repository.getBetsById(params)
}
