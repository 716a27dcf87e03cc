package app.auth.usecases;

import account.registration.api.FetchPersonalStakesUseCase;
import analytics.logger.ComponentFactory;
import app.di18.AppComponent;
import app.di2.ServiceFactory;
import app.factory.PushDataHandler;
import app.storage2.KeyValueStore;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.mibetra.domain.MibeTra;
import dagger.internal.Factory;
import enhanced.outcomes.OutcomeEnhancer;

import javax.inject.Provider;

/**
 * Dagger factory that builds a DoAutoLoginUseCase from seven providers. The field names do not
 * match what they supply, so go by the casts in get() to see each field's type.
 */
public final class ConverterViewModelFactory implements Factory {
    public final Provider<PushDataHandler> repositoryProvider;
    public final AppComponent.KeyValueStoreProvider settingsProvider;
    public final AppComponent.MibeTraProvider localeProvider;
    public final AppComponent.OutcomeEnhancerProvider sessionProvider;
    public final AppComponent.AccountManagerProxyProvider accountManagerProvider;
    public final ComponentFactory stateProvider;
    public final ServiceFactory oddsProvider;

    public ConverterViewModelFactory(
            Provider legacyRepositoryProvider,
            AppComponent.KeyValueStoreProvider settingsStorageProvider,
            AppComponent.MibeTraProvider localeManagerProvider,
            AppComponent.OutcomeEnhancerProvider userSessionProvider,
            AppComponent.AccountManagerProxyProvider accountManagerProvider,
            ComponentFactory cashoutBffSerializerProvider,
            ServiceFactory stakeOddsMapperProvider
    ) {
        this.repositoryProvider = legacyRepositoryProvider;
        this.settingsProvider = settingsStorageProvider;
        this.localeProvider = localeManagerProvider;
        this.sessionProvider = userSessionProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.stateProvider = cashoutBffSerializerProvider;
        this.oddsProvider = stakeOddsMapperProvider;
    }

    /**
     * Each call builds a new DoAutoLoginUseCase and asks every provider for a value at that moment.
     * Nothing is cached here.
     */
    @Override
    public final Object get() {
        // Arguments are positional and must follow the constructor's parameter order. Each cast
        // throws ClassCastException if its provider returns a different type.
        return new DoAutoLoginUseCase(
                repositoryProvider.get(),
                ((KeyValueStore) settingsProvider.get()),
                ((MibeTra) localeProvider.get()),
                ((OutcomeEnhancer) sessionProvider.get()),
                ((AccountManagerProxy) accountManagerProvider.get()),
                ((GetAccountUseCase) stateProvider.get()),
                ((FetchPersonalStakesUseCase) oddsProvider.get())
        );
    }
}
