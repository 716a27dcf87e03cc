/*
 * Holds the API repository as a readable property and defines no methods.
 */
package app.bets

import app.evtavio.data.EvtaVioApi
import javax.inject.Inject

internal class CashoutHistoryUseCase @Inject constructor(
    val repository: EvtaVioApi,
)
