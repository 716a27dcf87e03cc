package overview.events

import com.evdavio.pgate.data.models.inplay.PushGatewayEventPeriodChangeModel

/** Bus message carrying one push update to the in-play screens. */
class PeriodChangeHolder(val periodChangeModel: PushGatewayEventPeriodChangeModel)
