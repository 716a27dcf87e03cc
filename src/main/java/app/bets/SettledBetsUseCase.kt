package app.bets

import app.evtavio.data.EvtaVioApi

/**
 * Loads the open bets placed on one event.
 */
class SettledBetsUseCase(
	private val repository: EvtaVioApi,
) {
    suspend fun loadOpenBetsForEvent(eventId: Long) = repository.getOpenBetsForEvent(eventId)
}
