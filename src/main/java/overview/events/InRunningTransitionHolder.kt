package overview.events

import com.evdavio.pgate.data.models.inplay.PushGatewayInRunningTransitionModel

/** Bus message carrying one push update to the in-play screens. */
class InRunningTransitionHolder(val inRunningTransitionModel: PushGatewayInRunningTransitionModel)
