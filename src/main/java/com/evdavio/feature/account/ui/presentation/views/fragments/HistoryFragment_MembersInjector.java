/*
 * Dagger injector for HistoryFragment that fills the inherited accountManager field through the
 * base injector and then the fragment's own presenter, each taken from its provider on every
 * injection.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import account.presenter.async.HistoryPresenter;

import dagger.MembersInjector;

import com.evdavio.core.accountmanager.AccountManagerProxy;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {

    private final Provider<AccountManagerProxy> accountManagerProvider;
    private final Provider<HistoryPresenter> presenterProvider;

    public HistoryFragment_MembersInjector(
            Provider<AccountManagerProxy> accountManagerProvider,
            Provider<HistoryPresenter> presenterProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HistoryFragment> create(
            Provider<AccountManagerProxy> accountManagerProvider,
            Provider<HistoryPresenter> presenterProvider) {
        return new HistoryFragment_MembersInjector(accountManagerProvider, presenterProvider);
    }

    public static void injectPresenter(HistoryFragment instance, HistoryPresenter presenter) {
        // A direct field write, so presenter must be visible from this package.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(HistoryFragment instance) {
        // The inherited field goes first, so a change to the base injector also reaches this
        // fragment.
        AccountBaseFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
