package app.evtavio

import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import bets.BetStatus

interface EvtaVioDataSource {
    suspend fun requestBets(betIds: List<String>): ArrayList<PlacedBet>
    suspend fun requestBet(betId: String): PlacedBet?
    suspend fun loadPage(pageNumber: Int): ArrayList<PlacedBet>
    suspend fun loadBetsByEventId(eventId: Long): ArrayList<PlacedBet>
    /**
     * This is not suspending and may return null, unlike loadBetsByEventId.
     */
    fun getBetsByEventId(eventId: Long): ArrayList<PlacedBet>?
    fun getCache(): BetStatus
    fun setCache(cache: BetStatus)
    fun clearCache()
    fun getCacheSize(): Int
    fun getBetById(betId: String): PlacedBet?
    fun removeBet(betId: String)
    /**
     * This takes the event id as a String, while the other event lookups take a Long.
     */
    fun getBetIdsForEvent(eventId: String): List<String>
}
