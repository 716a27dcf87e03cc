/*
 * Dagger factory for FilterResultsViewModel. It stores five providers: a MiscFactory, GameLauncher
 * and repository providers, and the settings and event bus providers from the casino component.
 */
package app.casino.di;

import dagger.internal.Factory;

import app.casino.lobby.CasinoGamesRepositoryHolder;
import app.casino.lobby.GetFilteredGamesUseCase;
import app.di2.MiscFactory;

import casino.injection.CasinoComponentImpl;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.casino.domain.GameLauncher;
import com.evdavio.feature.casino.ui.FilterResultsViewModel;

import javax.inject.Provider;

public final class FilterResultsViewModelFactory implements Factory {
    public final MiscFactory dataSourceProvider;
    public final Provider<GameLauncher> launcherProvider;
    public final Provider repositoryProvider;
    public final CasinoComponentImpl.SettingsProvider accountProvider;
    public final CasinoComponentImpl.EventBusProvider busProvider;

    public FilterResultsViewModelFactory(MiscFactory dataSourceProvider,
                                         Provider launcherProvider,
                                         Provider repositoryProvider,
                                         CasinoComponentImpl.SettingsProvider accountProvider,
                                         CasinoComponentImpl.EventBusProvider busProvider) {

        this.dataSourceProvider = dataSourceProvider;
        this.launcherProvider = launcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.accountProvider = accountProvider;
        this.busProvider = busProvider;
    }

    /**
     * Each call asks every provider once, in field order. The call then builds a new
     * FilterResultsViewModel from the use case, launcher, repository holder, account manager proxy
     * and bus. Whether those inputs are shared across calls depends on the providers.
     */
    @Override
    public final Object get() {
        // The casts assume each raw provider returns the stated type. Otherwise get throws
        // ClassCastException before the view model is built.
        GetFilteredGamesUseCase useCase = (GetFilteredGamesUseCase) this.dataSourceProvider.get();
        GameLauncher launcher = this.launcherProvider.get();
        CasinoGamesRepositoryHolder repository = (CasinoGamesRepositoryHolder) this.repositoryProvider.get();
        AccountManagerProxy accountManager = (AccountManagerProxy) this.accountProvider.get();
        Bus bus = (Bus) this.busProvider.get();

        return new FilterResultsViewModel(useCase, launcher, repository, accountManager, bus);
    }
}
