/*
 * Fills an UpdateMobileFragment's account manager and presenter fields through Dagger's
 * MembersInjector, reading each from its own stored provider. The presenter type comes from the
 * feature's presenters package, while the address injector takes one from account.presenter.async.
 * Otherwise the flow matches that injector: the base-class field is set through
 * AccountBaseFragment_MembersInjector, then the presenter through injectPresenter.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import dagger.MembersInjector;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.account.ui.presentation.presenters.UpdateMobilePresenter;

import javax.inject.Provider;

public final class UpdateMobileFragment_MembersInjector implements MembersInjector<UpdateMobileFragment> {
  private final Provider<AccountManagerProxy> accountManagerProvider;

  private final Provider<UpdateMobilePresenter> presenterProvider;

  public UpdateMobileFragment_MembersInjector(Provider<AccountManagerProxy> accountManagerProvider,
      Provider<UpdateMobilePresenter> presenterProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateMobileFragment> create(
      Provider<AccountManagerProxy> accountManagerProvider,
      Provider<UpdateMobilePresenter> presenterProvider) {
    return new UpdateMobileFragment_MembersInjector(accountManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateMobileFragment instance) {
    // Both providers are queried on every injection, so the presenter provider is not reached if
    // the account manager provider throws.
    AccountBaseFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no null check; the presenter field must be accessible from this
   * package.
   */
  public static void injectPresenter(UpdateMobileFragment instance,
      UpdateMobilePresenter presenter) {
    instance.presenter = presenter;
  }
}
