/*
 * Pages settled bets from the API, forwarding both the page index and the includeLiveHeader flag
 * to the repository.
 */
package app.bets

import app.evtavio.data.EvtaVioApi
import javax.inject.Inject

internal class SettledBetsPagedSource @Inject constructor(
    private val repository: EvtaVioApi,
) : PagedBetsSource {
    override suspend fun loadPage(index: Int, includeLiveHeader: Boolean) =
        repository.getSettledBetsPaged(index, includeLiveHeader)
}
