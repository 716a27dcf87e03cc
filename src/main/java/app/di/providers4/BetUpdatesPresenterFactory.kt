/*
 * Builds a PlacedBetsStoreImpl on each `get()` by asking every injected provider for its instance
 * and wiring them into the store. Push bet updates reach the store as a two-list subscribe
 * function, and the comments listener is wrapped in a LambdaDispatcher.
 */
package app.di.providers4

import app.bets.BetDetailsUseCase
import app.bets.OpenBetsUseCase
import app.evtavio.PlacedBetsStoreImpl
import app.evtavio.data.EvtaVioApi
import app.support.RowUtils
import casino.dao.LambdaDispatcher
import inject.Factory
import inject.Provider2 as d_2
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import javax.inject.Provider
import evtavio.push.PushCommentsListener

class BetUpdatesPresenterFactory(val module: RowUtils,
                                 val betUpdates: Provider<PushGatewayBetUpdates>,
                                 val commentsUpdates: Provider<PushCommentsListener>,
                                 val scoreboardDataUseCase: Provider<BetDetailsUseCase>,
                                 val getBetsByIdUseCase: d_2,
                                 val repository: Provider<EvtaVioApi>
) : Factory {

    override fun get(): PlacedBetsStoreImpl {
        val updates = betUpdates.get()
        val comments = commentsUpdates.get()
        val scoreboardData = scoreboardDataUseCase.get()
        // Whatever this provider returns is cast to OpenBetsUseCase, and any other type throws
        // ClassCastException.
        val betsById = getBetsByIdUseCase.get()
        val betsRepository = repository.get()
        // The store calls the push gateway only through the function wrapper, not through
        // PushGatewayBetUpdates directly.
        return PlacedBetsStoreImpl(betsRepository, betsById as OpenBetsUseCase, scoreboardData, SubscribeBetUpdatesReference(updates),
            LambdaDispatcher(comments, 2));
    }
}
