/*
 * Dagger injector for AccountBaseFragment's accountManager field. The other injectors in this
 * package call its static injectAccountManager so that the base field is filled the same way at
 * every level of the class chain.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import com.evdavio.core.accountmanager.AccountManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBaseFragment_MembersInjector implements MembersInjector<AccountBaseFragment> {

    private final Provider<AccountManagerProxy> accountManagerProvider;

    public AccountBaseFragment_MembersInjector(Provider<AccountManagerProxy> accountManagerProvider) {
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<AccountBaseFragment> create(Provider<AccountManagerProxy> accountManagerProvider) {
        return new AccountBaseFragment_MembersInjector(accountManagerProvider);
    }

    public static void injectAccountManager(AccountBaseFragment instance, AccountManagerProxy accountManager) {
        instance.accountManager = accountManager;
    }

    @Override
    public void injectMembers(AccountBaseFragment instance) {
        // Takes a value from the provider on every injection; whether instances are shared depends
        // on the provider's scope.
        injectAccountManager(instance, accountManagerProvider.get());
    }
}
