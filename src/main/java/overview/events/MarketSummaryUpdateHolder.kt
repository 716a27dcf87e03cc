package overview.events

import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel

/** Bus message carrying one push update to the in-play screens. */
class MarketSummaryUpdateHolder(val marketSummaryModel: PushGatewayMarketSummaryModel)
