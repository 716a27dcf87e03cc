/*
 * Pages open bets from the API; only the index is passed on, and includeLiveHeader is ignored.
 */
package app.bets

import app.evtavio.data.EvtaVioApi
import javax.inject.Inject

internal class OpenBetsPagedSource @Inject constructor(
    private val repository: EvtaVioApi,
) : PagedBetsSource {
    override suspend fun loadPage(index: Int, includeLiveHeader: Boolean) =
        repository.getOpenBetsPaged(index)
}
