package app.bets

import app.evtavio.data.EvtaVioApi
import com.evdavio.feature.evtavio.domain.models.request.ScoreboardParams

/**
 * Loads the scoreboards of the events that bets are placed on.
 */
class BetDetailsUseCase(
	private val repository: EvtaVioApi,
) {
    suspend fun loadScoreboard(params: ScoreboardParams) = repository.getScoreboardData(params)
}
