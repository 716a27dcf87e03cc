/*
 * Assembles a CasinoCategoryActionProcessorHolder from seven providers and resolves every
 * dependency again on each get call. Typed providers pass their values straight through. The
 * component's own provider classes return values that are cast to the expected types, so a
 * mismatched binding shows up as ClassCastException when the holder is built.
 */
package app.casino.factory

import casinoinjection.CasinoCategoryComponent
import app.analytics2.MeasurementValueProvider as CasinoModule
import app.casino.lobby.GetComponentsUseCase
import app.casino.lobby.SwitchFavouriteGameUseCase
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.casino.ui.mvi.category.CasinoCategoryActionProcessorHolder
import dagger.internal.Factory
import javax.inject.Provider
import app.rx2.SchedulerProvider
import dagger.internal.Provider as DaggerProvider

/**
 * Each provider feeds exactly one holder constructor argument, in the same order as declared here.
 */
internal class CasinoCategoryActionProcessorHolderFactory(
    val module: CasinoModule,
    val schedulerProvider: Provider<SchedulerProvider>,
    val accountManagerProvider: CasinoCategoryComponent.AccountManagerProvider,
    val busProvider: CasinoCategoryComponent.BusProvider,
    val webSocketServiceProvider: CasinoCategoryComponent.WebSocketServiceProvider,
    val getComponentsUseCaseProvider: Provider<GetComponentsUseCase>,
    val appStateProvider: CasinoCategoryComponent.AppStateProvider,
    val switchFavouriteGameUSeCaseProvider: DaggerProvider<SwitchFavouriteGameUseCase>
) : Factory<CasinoCategoryActionProcessorHolder> {

    override fun get(): CasinoCategoryActionProcessorHolder {
        // Arguments are positional, so their order must match the holder's constructor: scheduler,
        // account manager, bus, web socket service, components use case, app state, then favourite
        // switch use case.
        return CasinoCategoryActionProcessorHolder(
            schedulerProvider.get(),
            accountManagerProvider.get() as AccountManagerProxy,
            busProvider.get() as Bus,
            webSocketServiceProvider.get() as WebSocketService,
            getComponentsUseCaseProvider.get(),
            appStateProvider.get() as AppState,
            switchFavouriteGameUSeCaseProvider.get()
        )
    }
}
