package eventlevel2

import com.evdavio.apiclient.data.models.sports.MarketsScoreboards
import com.evdavio.apiclient.data.models.inplay.overview.MarketOutcomeModel
import com.evdavio.apiclient.data.models.sports.MarketsByEventModel
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import enhanced.outcomes.OutcomeEnhancer
import io.reactivex.Single
import io.reactivex.functions.Function
import usecase.BaseSingleMapper

class MarketsUseCase(private val eventLevelApiService: EventLevelApiService, private val enhancedOutcomeProxy: OutcomeEnhancer) : BaseSingleMapper<MarketsUseCase.MarketsParams, Any?>(2) {
    class MarketsParams(val uri: String, val eventList: List<Long>)

    public override fun buildSingle(params: MarketsParams): Single<*> {
        /**
         * The uri is a prefix, not a separator: uri "/m/" with [1, 2] gives "/m/1,2"; an empty
         * list yields the uri alone.
         */
        return eventLevelApiService.getMarkets(params.eventList.joinToString(",", params.uri))
    }

    override fun mapper(params: MarketsParams): Function<*, *> {
        // Each market's outcomes in the form the user's active offers give them. The result is the
        // markets and scoreboards keyed by event id, as the presenter's markets callback reads them.
        return Function<MarketsByEventModel, Map<Long, MarketsScoreboards>> { model ->
            model.marketsByEvent.values.forEach { scoreboards ->
                scoreboards.markets?.forEach { market ->
                    market.outcomes = market.outcomes.map { (enhancedOutcomeProxy.enhanceOutcome(it) as? MarketOutcomeModel) ?: it }
                }
            }
            model.marketsByEvent
        }
    }
}
