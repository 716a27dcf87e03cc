package overview.events

import com.evdavio.pgate.data.models.inplay.PushGatewayEventMarketSummaryModel

/** Bus message carrying one push update to the in-play screens. */
class MarketSummaryHolder(val marketSummaryModel: PushGatewayEventMarketSummaryModel)
