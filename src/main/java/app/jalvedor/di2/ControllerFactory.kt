package app.jalvedor.di2

import app.jalvedor.reducer.PlacedBetsController
import app.modules.AppModule
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.accountmanager.currentState
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import dagger.internal.Factory
import evtavio.push.BetUpdatesState
import evtavio.push.BetsInProgressHandler
import jalvedor.presentation.JalvedorRowDependencies
import javax.inject.Provider

/**
 * The placed-bets controllers. With the jalvedor component's [AppModule] it builds the bet slip's
 * [PlacedBetsController] (account manager, rate-the-app controller, row dependencies); with my bets'
 * module it builds the push [BetUpdatesState] (bet updates, bets-in-progress handler, account manager).
 */
class ControllerFactory(val module: Any?, val first: Provider<*>, val second: Provider<*>, val third: Provider<*>) :
    Factory<Any> {
    override fun get(): Any =
        if (module is AppModule) {
            PlacedBetsController(
                first.get() as AccountManagerProxy,
                second.get() as RateTheAppController,
                third.get() as JalvedorRowDependencies
            )
        } else {
            BetUpdatesState(
                first.get() as PushGatewayBetUpdates,
                second.get() as BetsInProgressHandler,
                (third.get() as AccountManagerProxy).currentState.accountInfo.accountId
            )
        }
}
