package overview.events

import com.evdavio.pgate.data.models.PushGatewayMarketModel

/** Bus message carrying one push update to the in-play screens. */
class PushGatewayMarketHolder(val marketModel: PushGatewayMarketModel)
