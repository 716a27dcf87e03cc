/*
 * Holds what BetUpdatesListener reads on each push event: the data source, the in-progress ids and
 * the outputs it notifies.
 */
package evtavio.push

import app.evtavio.EvtaVioDataSource
import com.evdavio.feature.evtavio.domain.models.cashout.RemoveBetData
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import app.compat.SingleLiveEvent
import app.evtavio.placedbets.PlacedBetsListFunctionRef
import app.evtavio.placedbets.PlacedBetsStringFunctionRef

class BetUpdatesState(
    val pushGateway: PushGatewayBetUpdates,
    val betsInProgressDataHandler: BetsInProgressHandler,
    @Suppress("UNUSED") val accountId: String
) {

    /**
     * This must be assigned before the listener handles any event, or the access throws.
     */
    lateinit var betsDataSource: EvtaVioDataSource

    var removeBetLiveData: SingleLiveEvent<RemoveBetData>? = null

    var newBetCallback: PlacedBetsStringFunctionRef? = null

    var betsChangedCallback: PlacedBetsListFunctionRef? = null
}
