/*
 * Dagger injector for EvtaVioCasinoFragment that takes one provider per field along its class
 * chain and fills those fields in base-to-derived order. Each inherited field is set through the
 * static method of the injector for the class that declares it, so a change to a base injector
 * reaches this one too.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import account.presenter.async.EvtaVioCasinoPresenter;

import dagger.MembersInjector;

import com.evdavio.core.accountmanager.AccountManagerProxy;

import app.storage2.KeyValueStore;

import javax.inject.Provider;

/**
 * Covers three levels: AccountBaseFragment, EvtaVioBaseFragment, then this fragment's presenter.
 */
public final class EvtaVioCasinoFragment_MembersInjector implements MembersInjector<EvtaVioCasinoFragment> {

    private final Provider<AccountManagerProxy> accountManagerProvider;
    private final Provider<KeyValueStore> sharedPreferencesProvider;
    private final Provider<EvtaVioCasinoPresenter> presenterProvider;

    /**
     * Providers arrive in the same order as the fields they fill, base first.
     */
    public EvtaVioCasinoFragment_MembersInjector(
            Provider<AccountManagerProxy> accountManagerProvider,
            Provider<KeyValueStore> sharedPreferencesProvider,
            Provider<EvtaVioCasinoPresenter> presenterProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EvtaVioCasinoFragment> create(
            Provider<AccountManagerProxy> accountManagerProvider,
            Provider<KeyValueStore> sharedPreferencesProvider,
            Provider<EvtaVioCasinoPresenter> presenterProvider) {
        // create only forwards to the constructor, keeping the same provider order.
        return new EvtaVioCasinoFragment_MembersInjector(
                accountManagerProvider, sharedPreferencesProvider, presenterProvider);
    }

    public static void injectPresenter(EvtaVioCasinoFragment instance, EvtaVioCasinoPresenter presenter) {
        // A direct field write, so presenter must be visible from this package.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(EvtaVioCasinoFragment instance) {
        // A fresh value is taken from each provider on every injection.
        AccountBaseFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
        EvtaVioBaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        // The fragment's own presenter is set last, after both inherited fields.
        injectPresenter(instance, presenterProvider.get());
    }
}
