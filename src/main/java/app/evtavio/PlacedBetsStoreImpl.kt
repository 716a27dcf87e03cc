/*
 * Keeps an in-memory cache of placed bets and fills it from remote use cases. Bets loaded by id,
 * by event or page by page all pass through mergeBets, which replaces cached copies with the
 * fetched ones. The state property picks which paged source serves loadPage, so it must be
 * assigned before paging returns real data. After each merge the store hands cashout contexts and
 * scoreboard URLs to the update callback, loads scoreboards for all cached events, attaches them
 * to the fetched legs and passes overview-comment ids to the comment callback. Lookups such as
 * getBetById and getBetsByEventId read only the cache.
 */
package app.evtavio

import app.bets.BetDetailsUseCase
import app.bets.EmptyPagedBetsSource
import app.bets.OpenBetsPagedSource
import app.bets.OpenBetsUseCase
import app.bets.PagedBetsSource
import app.bets.SettledBetsPagedSource
import app.bets.SettledBetsUseCase
import app.evtavio.data.EvtaVioApi
import bets.BetStatus
import evtavio.util.BetHelper.Companion.getEssentialScoreboardUrls
import evtavio.util.BetHelper.Companion.getPendingCashoutContexts
import app.result.ApiResult2 as ApiResult
import com.evdavio.apiclient.data.models.evtavio.placedbets.BetResult
import com.evdavio.feature.evtavio.domain.models.evtavio.PagingLoadResult
import com.evdavio.feature.evtavio.domain.models.evtavio.PlacedBet
import com.evdavio.feature.evtavio.domain.models.request.BetsParams
import com.evdavio.feature.evtavio.domain.models.request.ScoreboardParams

/**
 * Failed results from the use cases are printed and mapped to null or PagingLoadResult.Failed, and
 * in that case nothing is merged into the cache.
 */
class PlacedBetsStoreImpl(
    private val repository: EvtaVioApi,
    private val getBetsByIdUseCase: OpenBetsUseCase,
    private val getScoreboardDataUseCase: BetDetailsUseCase,
    private val subscribeUpdates: (List<String>, List<String>) -> Unit,
    private val subscribeComments: (List<String>) -> Any?
) : EvtaVioDataSource {

    /**
     * Order follows merge order, so a refetched bet moves to the end of the list.
     */
    private val bets = ArrayList<PlacedBet>()
    /**
     * Only loadBetsByEventId uses this, and a SETTLED assignment leaves the current instance in
     * place.
     */
    private var getBetsByEventIdUseCase: SettledBetsUseCase = SettledBetsUseCase(repository)

    private var betsPageUseCase: PagedBetsSource = EmptyPagedBetsSource
    /**
     * The initializer sets the field without running this setter, so the page source stays empty until
     * state is assigned. The event use case starts with a default instance, and each OPEN assignment
     * replaces it.
     */
    var state: BetStatus = BetStatus.OPEN
        set(value) {
            field = value
            // Assigning OPEN builds fresh instances every time, even when state was already OPEN.
            when (value) {
                BetStatus.OPEN -> {
                    betsPageUseCase = OpenBetsPagedSource(repository)
                    getBetsByEventIdUseCase = SettledBetsUseCase(repository)
                }

                BetStatus.SETTLED -> betsPageUseCase = SettledBetsPagedSource(repository)
            }
        }

    override fun getCache() = state

    override fun setCache(cache: BetStatus) {
        // This goes through the state setter, so restoring a cached status also swaps the paged
        // source.
        state = cache
    }

    override fun getBetById(betId: String): PlacedBet? {
        return bets.find { it.id == betId }
    }

    override fun removeBet(betId: String) {
        // Every entry with this id is removed, and an unknown id changes nothing.
        bets.removeIf { it.id == betId }
    }

    override fun getBetIdsForEvent(topic: String): List<String> {
        // The last segment of the topic is an outcome, market or event id
        val outcomeId = topic.split("/").last().toLongOrNull()
        // For a topic ending in "/42", each cached bet with any leg whose outcome, market or event
        // id is 42 is listed once, even if several legs match. A non-numeric last segment gives an
        // empty list.
        return if (outcomeId != null) {
            bets.filter { bet ->
                bet.legs.any {
                    it.outcome.id == outcomeId || it.market.id == outcomeId || it.event.id == outcomeId
                }
            }
                .map { it.id }
        } else {
            emptyList()
        }
    }

    override fun getCacheSize(): Int = bets.size

    override fun clearCache() {
        bets.clear()
    }

    override suspend fun requestBet(betId: String): PlacedBet? {
        val result = requestBets(listOf(betId))
        // Null both when the request fails and when it succeeds with no bets.
        return result?.firstOrNull()
    }

    override suspend fun requestBets(betIds: List<String>): List<PlacedBet>? {
        val params = BetsParams(betIds)
        val betsPageResult = getBetsByIdUseCase.loadById(params)

        return when (betsPageResult) {
            is ApiResult.Success -> {
                // The fetched list is returned as received, after it has been merged into the
                // cache.
                mergeBets(betsPageResult.value)
                betsPageResult.value
            }

            is ApiResult.Failure -> {
                print(betsPageResult.error)
                null
            }
        }
    }

    override fun getBetsByEventId(eventId: Long): List<PlacedBet> {
        // Only cached bets are searched, and no request is made.
        return bets.filter { bet -> bet.legs.any { leg -> leg.event.id == eventId } }
    }

    override suspend fun loadBetsByEventId(eventId: Long): PagingLoadResult {
            val betsPageResult = getBetsByEventIdUseCase.loadOpenBetsForEvent(eventId)
            return when (betsPageResult) {
                is ApiResult.Success -> {
                    val placedBets = betsPageResult.value.placedBets
                    mergeBets(placedBets)
                    // Unlike loadPage, no page number is set. A null cashout-helper flag counts as
                    // false, and data is a mutable copy of the fetched list.
                    PagingLoadResult.Success(
                        isNextPageAvailable = betsPageResult.value.isNextPageAvailable,
                        showAboutCashoutView = betsPageResult.value.shouldShowCashoutHelper
                            ?: false,
                        data = betsPageResult.value.placedBets.toMutableList()
                    )
                }

                is ApiResult.Failure -> {
                    print(betsPageResult.error)
                    PagingLoadResult.Failed
                }
            }
        }

        override suspend fun loadPage(pageNumber: Int): PagingLoadResult {
            // Before state is first assigned, this is EmptyPagedBetsSource.
            val betsPageResult = betsPageUseCase.loadPage(pageNumber, true)
            return when (betsPageResult) {
                is ApiResult.Success -> {
                    val placedBets = betsPageResult.value.placedBets
                    mergeBets(placedBets)
                    PagingLoadResult.Success(
                        page = pageNumber,
                        isNextPageAvailable = betsPageResult.value.isNextPageAvailable,
                        showAboutCashoutView = betsPageResult.value.shouldShowCashoutHelper
                            ?: false,
                        data = betsPageResult.value.placedBets.toMutableList()
                    )
                }

                is ApiResult.Failure -> {
                    print(betsPageResult.error)
                    PagingLoadResult.Failed
                }
            }
        }

        // Replaces stored bets with fresh copies, then refreshes update, scoreboard and comment subscriptions
        private suspend fun mergeBets(fetchedBets: List<PlacedBet>) {
            // With cache [A, B] and fetched [B', C], B is removed and the cache becomes [A, B',
            // C].
            if (bets.isNotEmpty()) fetchedBets.forEach { fetchedBet ->
                bets.removeIf { it.id == fetchedBet.id }
            }

            bets.addAll(fetchedBets)
            // Event ids come from the whole cache, not just the fetched bets, and an event shared
            // by several legs appears more than once.
            val eventIds = bets.flatMap { it.legs }.map { it.event.id }.toList()
            val contexts: List<String> = getPendingCashoutContexts(fetchedBets)
            val urls: List<String> = getEssentialScoreboardUrls(fetchedBets)

            // The update callback runs before the scoreboard request, so it still fires when that
            // request fails.
            subscribeUpdates.invoke(contexts, urls)

            val scoreboardParams = ScoreboardParams(eventIds)
            val scoreboardResult = getScoreboardDataUseCase.loadScoreboard(scoreboardParams)
            when (scoreboardResult) {
                is ApiResult.Success -> {
                    // A null value attaches nothing. Scoreboards are set only on legs of the
                    // fetched bets, and those same objects were just added to the cache.
                    scoreboardResult.value?.forEach { scoreboard ->
                        fetchedBets.forEach { bet ->
                            bet.legs.forEach { leg ->
                                if (leg.event.id == scoreboard.eventId) {
                                    leg.event.scoreboardData = scoreboard
                                }
                            }
                        }
                    }
                    // Only fetched bets with no summary and result NONE count. A leg without an
                    // overview-comment address still adds an entry, so the list is non-empty
                    // whenever such a bet has a leg.
                    val commentIDs = fetchedBets
                        .filter { it.summary == null && it.result == BetResult.NONE }
                        .flatMap { it.legs }
                        .map { it.event.scoreboardData?.addresses?.overviewComment ?: "" }
                        .toList()
                    if (commentIDs.isNotEmpty()) subscribeComments.invoke(commentIDs)
                }

                is ApiResult.Failure -> print(scoreboardResult.error)
            }
        }

}
