/*
 * Builds the casino tickers manager on each get call. It pulls a bus, a web socket service and an
 * account manager from the three providers and passes them to ManageCasinoTickers.getInstance. The
 * result goes through a not-null check before it is returned.
 */
package casino.tickers

import app.di.providers.ProtoChecks
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.domain.usecases.ManageCasinoTickers
import inject.Factory
import search.di.SearchComponentImpl

class CasinoTickersFactory(
    val module: SearchModule,
    val busProvider: SearchComponentImpl.AuthProvider,
    val webSocketServiceProvider: SearchComponentImpl.WebSocketProvider,
    val accountManagerProvider: SearchComponentImpl.NetworkProvider
) :
    Factory {
    override fun get(): Any {
        // Each provider is queried anew per call, and each cast throws ClassCastException if the
        // provider returns another type.
        val bus = busProvider.get() as Bus
        val webSocketService = webSocketServiceProvider.get() as WebSocketService
        val accountManager = accountManagerProvider.get() as AccountManagerProxy
        return ProtoChecks.checkProvidesNotNull(
            ManageCasinoTickers.getInstance(
                bus,
                webSocketService,
                accountManager
            )
        )
    }

}
