/*
 * Dagger injector for AccountDetailsFragment that fills the inherited accountManager field and
 * then the fragment's own presenter, each taken from its provider on every injection.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import com.evdavio.core.accountmanager.AccountManagerProxy;

import dagger.MembersInjector;

import account.presenter.async.AccountDetailsPresenter;

import javax.inject.Provider;

public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {

    private final Provider<AccountManagerProxy> accountManagerProvider;
    private final Provider<AccountDetailsPresenter> presenterProvider;

    public AccountDetailsFragment_MembersInjector(
            Provider<AccountManagerProxy> accountManagerProvider,
            Provider<AccountDetailsPresenter> presenterProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AccountDetailsFragment> create(
            Provider<AccountManagerProxy> accountManagerProvider,
            Provider<AccountDetailsPresenter> presenterProvider) {
        return new AccountDetailsFragment_MembersInjector(accountManagerProvider, presenterProvider);
    }

    public static void injectPresenter(AccountDetailsFragment instance, AccountDetailsPresenter presenter) {
        // A direct field write, so presenter must be visible from this package.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(AccountDetailsFragment instance) {
        // The superclass field is filled first through the base injector's static method, so any
        // change there also reaches this fragment.
        AccountBaseFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
        // The subclass's own field comes after the inherited one.
        injectPresenter(instance, presenterProvider.get());
    }
}
