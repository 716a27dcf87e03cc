/*
 * Dagger injector for LotteryFragment that fills the inherited accountManager field through the
 * base injector and then the fragment's own presenter, each taken from its provider on every
 * injection.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import account.presenter.async.LotteryPresenter;

import dagger.MembersInjector;

import com.evdavio.core.accountmanager.AccountManagerProxy;

import javax.inject.Provider;

public final class LotteryFragment_MembersInjector implements MembersInjector<LotteryFragment> {

    private final Provider<AccountManagerProxy> accountManagerProvider;
    private final Provider<LotteryPresenter> presenterProvider;

    public LotteryFragment_MembersInjector(
            Provider<AccountManagerProxy> accountManagerProvider,
            Provider<LotteryPresenter> presenterProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LotteryFragment> create(
            Provider<AccountManagerProxy> accountManagerProvider,
            Provider<LotteryPresenter> presenterProvider) {
        return new LotteryFragment_MembersInjector(accountManagerProvider, presenterProvider);
    }

    public static void injectPresenter(LotteryFragment instance, LotteryPresenter presenter) {
        // A direct field write, so presenter must be visible from this package.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(LotteryFragment instance) {
        // The inherited field goes first, so a change to the base injector also reaches this
        // fragment.
        AccountBaseFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
