/*
 * A Dagger factory that builds one of two view models from five providers, chosen by a kind fixed
 * at construction. Kind 0 reads the providers as PinViewModelInjector and AccountSessionProvider
 * sources and builds a SessionViewModel. Any other kind reads them as cashier sources and builds a
 * MainCashierViewModel. The same five provider slots serve both kinds, so what each slot must hold
 * depends on the kind. The field names fit only kind 0.
 */
package app.callbacks5;

import dagger.internal.Factory;

import account.auth.AccountSessionProvider;
import account.auth.LogoutAction;
import account.domain.interactors.ProviderRepositoryHolder;



import app.cashier.bus.CashierBusEventReceiver;
import app.cashier.bus.ProblemReporter;
import app.cashier.bus.CommandSubmitter;
import app.cashier.bus.UserBalanceViewModel;
import app.obrevo.di2.ProvidersFactory;
import app.storage2.KeyValueStore;
import app.storage2.SecureStorage;

import auth.injection.PinViewModelInjector;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.cashier.ui.viewmodel.MainCashierViewModel;
import com.evdavio.feature.flags.FeatureFlag;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory {
    public final int kind;
    public final Provider primaryProvider;
    public final Provider secondaryProvider;
    public final Provider accountManagerProvider;
    public final Provider repositoryProvider;
    public final Provider featureFlagProvider;

    /**
     * The five providers map to the fields in parameter order, and the kind comes last.
     */
    public ViewModelFactory(Provider provider2, Provider provider1, Provider provider22, Provider provider3, Provider provider23, int i) {
        kind = i;
        primaryProvider = provider2;
        secondaryProvider = provider1;
        accountManagerProvider = provider22;
        repositoryProvider = provider3;
        featureFlagProvider = provider23;
    }

    @Override
    public final Object get() {
        // Kind 0 has its own branch (kind 1 is in ViewModelFactoryLibraryCases). Every other value,
        // including out-of-range ones, builds the cashier view model.
        switch (kind) {
            // Each slot is cast to its concrete provider class just before its get(), so a
            // provider of another class throws ClassCastException. Any earlier slots will already
            // have been queried by then.
            case 0:
                Object settings = ((PinViewModelInjector.SettingsProvider) primaryProvider).get();
                Object client = ((PinViewModelInjector.ClientProvider) secondaryProvider).get();
                Object accountManager = ((PinViewModelInjector.AccountManagerProxyProvider) accountManagerProvider).get();
                Object accountSession = ((AccountSessionProvider) repositoryProvider).get();
                Object featureFlag = ((PinViewModelInjector.FeatureFlagProvider) featureFlagProvider).get();
                // The constructor order differs from the fetch order. Account manager and feature
                // flag come first, then the session value as a LogoutAction, then settings as the
                // KeyValueStore and the client as the SecureStorage.
                return new SessionViewModel((AccountManagerProxy) accountManager, (FeatureFlag) featureFlag, (LogoutAction) accountSession, (KeyValueStore) settings, (SecureStorage) client);
            default:
                // Only the first slot is cast to a concrete provider class, ProvidersFactory; the
                // other four are used as plain Providers.
                Object providerRepository = ((ProvidersFactory) primaryProvider).get();
                Object eventReceiver = secondaryProvider.get();
                Object commandSubmitter = accountManagerProvider.get();
                Object repository = repositoryProvider.get();
                Object balanceViewModel = featureFlagProvider.get();
                // The fourth slot, repositoryProvider, supplies the ProblemReporter, and the
                // fifth, featureFlagProvider, supplies the UserBalanceViewModel.
                return new MainCashierViewModel((ProviderRepositoryHolder) providerRepository, (CashierBusEventReceiver) eventReceiver, (CommandSubmitter) commandSubmitter, (ProblemReporter) repository, (UserBalanceViewModel) balanceViewModel);
        }
    }
}
