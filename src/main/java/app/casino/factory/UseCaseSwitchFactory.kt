/*
 * Builds one of six objects from a single source argument, chosen by kind. For kinds 0, 1, 2 and 4
 * the source is cast to a specific provider or factory class, and its get result is cast to the
 * needed dependency. Kind 3 and every other value build objects with no arguments and never read
 * source. A source of the wrong class for its kind fails with ClassCastException when get is
 * called.
 */
package app.casino.factory

import app.di2.MiscFactory
import app.casino.CasinoApi
import app.casino.lobby.CasinoGamesRepositoryHolder
import app.di.factories.ServiceFactoryB
import com.evdavio.apiclient.data.services.account.DrateTraApiService
import com.evdavio.commons.domain.state.AppState
import com.evdavio.feature.cashier.domain.data.api.CashierApiService
import com.evdavio.feature.cashier.domain.interactors.GetConfigurationWebView
import dagger.internal.Factory
import app.fentadex.PlayerConnection
import javax.inject.Provider
import dratetra.usecase.CoolOffLimitConfirmationUseCase
import search.di.SearchComponentImpl
import zallabex.ZallaBexViewModel
import app.viewmodels.factory.AppStateViewModel

/**
 * source has no fixed type; the kind given with it decides which class it must be.
 */
class UseCaseSwitchFactory(
    val source: Any,
    // Selects which object this factory builds and how source is read.
    val kind: Int
) : Factory<Any> {

    override fun get(): Any {
        return when (kind) {
            // Kind 0 expects a javax Provider whose value is a CasinoApi.
            0 -> {
                CasinoGamesRepositoryHolder(
                    repository = (source as Provider<*>).get() as CasinoApi
                )
            }
            // Kind 1 expects a ServiceFactoryB that yields a CashierApiService.
            1 -> {
                GetConfigurationWebView(
                    (source as ServiceFactoryB).get() as CashierApiService
                )
            }
            // Kind 2 expects a MiscFactory that yields a DrateTraApiService.
            2 -> {
                CoolOffLimitConfirmationUseCase(
                    (source as MiscFactory).get() as DrateTraApiService
                )
            }
            3 -> {
                // ZallaBexViewModel and PlayerConnection take no dependencies, so source may be
                // anything for kind 3 and for the else branch.
                ZallaBexViewModel()
            }
            // Kind 4 expects the search component's AppStateProvider that yields an AppState.
            4 -> {
                AppStateViewModel(
                    (source as SearchComponentImpl.AppStateProvider).get() as AppState
                )
            }
            else -> {
                // Any value outside 0 to 4, including negatives, lands here.
                PlayerConnection()
            }
        }
    }
}
