package app.evtavio

import com.evdavio.feature.evtavio.domain.models.evtavio.PagingLoadResult
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import bets.BetStatus

interface EvtaVioDataSource {
    suspend fun requestBets(betIds: List<String>): List<PlacedBet>?
    suspend fun requestBet(betId: String): PlacedBet?
    suspend fun loadPage(pageNumber: Int): PagingLoadResult
    suspend fun loadBetsByEventId(eventId: Long): PagingLoadResult
    /**
     * The cached bets with a leg on the event; not suspending, unlike loadBetsByEventId.
     */
    fun getBetsByEventId(eventId: Long): List<PlacedBet>
    fun getCache(): BetStatus
    fun setCache(cache: BetStatus)
    fun clearCache()
    fun getCacheSize(): Int
    fun getBetById(betId: String): PlacedBet?
    fun removeBet(betId: String)
    /**
     * Takes a push topic whose last segment is an outcome, market or event id.
     */
    fun getBetIdsForEvent(eventId: String): List<String>
}
