/*
 * Dagger members injector that fills RegulatoryDepositDialog's presenter field. injectMembers
 * takes a presenter from the provider on each call and hands it to the public static
 * injectPresenter, which writes the field directly.
 */
package com.evdavio.feature.account.ui.presentation.views.dialogs;

import dagger.MembersInjector;

import account.presenter.async.RegulatoryDepositPresenter;

import javax.inject.Provider;

public final class RegulatoryDepositDialog_MembersInjector implements MembersInjector<RegulatoryDepositDialog> {

    private final Provider<RegulatoryDepositPresenter> presenterProvider;

    public RegulatoryDepositDialog_MembersInjector(Provider<RegulatoryDepositPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegulatoryDepositDialog> create(Provider<RegulatoryDepositPresenter> presenterProvider) {
        return new RegulatoryDepositDialog_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(RegulatoryDepositDialog instance, RegulatoryDepositPresenter presenter) {
        // A direct field write, so presenter must be visible from this package.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(RegulatoryDepositDialog instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
