/*
 * Builds CasinoSearchViewModel2 from seven providers and fetches each dependency again whenever
 * get runs. The account manager, bus and web socket service come from component provider classes
 * and are cast to their types, so a mismatched binding throws ClassCastException when the view
 * model is created. The rest are typed providers passed through as they are.
 */
package app.casino.factory

import app.casino.CasinoApi
import casino.injection.CasinoComponentImpl
import app.analytics2.MeasurementValueProvider as CasinoModule
import app.casino.lobby.GetGamesUseCase
import app.casino.lobby.SwitchFavouriteGameUseCase
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel2
import dagger.internal.Factory
import javax.inject.Provider
import app.rx2.SchedulerProvider
import dagger.internal.Provider as DaggerProvider

class CasinoSearchViewModelFactory(
    val module: CasinoModule,
    val schedulerProvider: Provider<SchedulerProvider>,
    val accountManagerProvider: CasinoComponentImpl.SettingsProvider,
    val busProvider: CasinoComponentImpl.EventBusProvider,
    val webSocketServiceProvider: CasinoComponentImpl.WebSocketProvider,
    val getGamesUseCaseProvider: Provider<GetGamesUseCase>,
    val repositoryProvider: Provider<CasinoApi>,
    val switchFavouriteGameUseCaseProvider: DaggerProvider<SwitchFavouriteGameUseCase>
) : Factory<CasinoSearchViewModel2> {

    /**
     * Arguments are positional and follow the constructor order: scheduler, account manager, bus,
     * web socket service, games use case, CasinoApi repository, favourite switch use case.
     */
    override fun get(): CasinoSearchViewModel2 {
        return CasinoSearchViewModel2(
            schedulerProvider.get(),
            accountManagerProvider.get() as AccountManagerProxy,
            busProvider.get() as Bus,
            webSocketServiceProvider.get() as WebSocketService,
            getGamesUseCaseProvider.get(),
            repositoryProvider.get(),
            switchFavouriteGameUseCaseProvider.get()
        )
    }
}
