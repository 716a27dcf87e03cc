package app.bets

import app.evtavio.data.EvtaVioApi

/**
 * Holds the bets API repository; no operations are declared here.
 */
class BetDetailsUseCase(
	private val repository: EvtaVioApi,
)
