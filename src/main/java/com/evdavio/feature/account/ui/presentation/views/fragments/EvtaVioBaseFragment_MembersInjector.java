/*
 * Dagger injector for EvtaVioBaseFragment that fills the inherited accountManager field through
 * the base injector, then stores a KeyValueStore in the field named sharedPreferences. Its static
 * injectSharedPreferences is also called by EvtaVioCasinoFragment's injector, so subclasses fill
 * this field the same way.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import com.evdavio.core.accountmanager.AccountManagerProxy;

import dagger.MembersInjector;

import app.storage2.KeyValueStore;

import javax.inject.Provider;

public final class EvtaVioBaseFragment_MembersInjector implements MembersInjector<EvtaVioBaseFragment> {

    private final Provider<AccountManagerProxy> accountManagerProvider;
    private final Provider<KeyValueStore> sharedPreferencesProvider;

    public EvtaVioBaseFragment_MembersInjector(
            Provider<AccountManagerProxy> accountManagerProvider,
            Provider<KeyValueStore> sharedPreferencesProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<EvtaVioBaseFragment> create(
            Provider<AccountManagerProxy> accountManagerProvider,
            Provider<KeyValueStore> sharedPreferencesProvider) {
        return new EvtaVioBaseFragment_MembersInjector(accountManagerProvider, sharedPreferencesProvider);
    }

    public static void injectSharedPreferences(EvtaVioBaseFragment instance, KeyValueStore sharedPreferences) {
        // A direct field write, so sharedPreferences must be visible from this package.
        instance.sharedPreferences = sharedPreferences;
    }

    @Override
    public void injectMembers(EvtaVioBaseFragment instance) {
        AccountBaseFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
        // Runs after the inherited account manager is set, in base-to-derived order.
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }
}
