/*
 * Supplies RegistrationDependencies to Dagger. It holds four providers, and on each get() it pulls
 * one value from every provider and builds a new RegistrationDependencies from them. The providers
 * are only stored at construction, so nothing is resolved until get() runs, and nothing is cached
 * between calls.
 */
package app.di.providers6;

import com.evdavio.core.accountmanager.AccountManagerProxy;

import app.storage2.KeyValueStore;
import app.storage2.SecureStorage;
import app.tracking.AnalyticsTracker;
import auth.injection.PinViewModelInjector;

import dagger.internal.Factory;

public final class SessionDependencyProvider implements Factory {

    public final PinViewModelInjector.AccountManagerProxyProvider accountManagerProvider;

    public final PinViewModelInjector.ClientProvider sessionProvider;

    public final PinViewModelInjector.SettingsProvider balanceStoreProvider;

    public final PinViewModelInjector.StorageProvider settingsProvider;

    /**
     * Keeps the four providers as given. None of them is called here, so building this factory
     * cannot fail on a provider's own errors.
     */
    public SessionDependencyProvider(
            PinViewModelInjector.AccountManagerProxyProvider accountManagerProvider,
            PinViewModelInjector.ClientProvider sessionProvider,
            PinViewModelInjector.SettingsProvider balanceStoreProvider,
            PinViewModelInjector.StorageProvider settingsProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.sessionProvider = sessionProvider;
        this.balanceStoreProvider = balanceStoreProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Every call creates a new instance, so two calls ask each of the four providers twice.
     */
    @Override
    public final Object get() {
        // Arguments go in this order: account manager proxy, secure storage, key-value store,
        // analytics tracker. A provider returning another type throws ClassCastException here.
        return new RegistrationDependencies((AccountManagerProxy) accountManagerProvider.get(),
                (SecureStorage) sessionProvider.get(),
                (KeyValueStore) balanceStoreProvider.get(),
                (AnalyticsTracker) settingsProvider.get());
    }
}
