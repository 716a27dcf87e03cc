/*
 * Fills an UpdateAddressFragment's injectable fields through Dagger's MembersInjector, using an
 * AccountManagerProxy provider and an UpdateAddressPresenter provider. injectMembers first sets
 * the account manager through AccountBaseFragment_MembersInjector, the helper the other account
 * fragment injectors here also call. It then sets the presenter through this class's static
 * injectPresenter. Each call pulls new values from both providers.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import dagger.MembersInjector;

import account.presenter.async.UpdateAddressPresenter;

import com.evdavio.core.accountmanager.AccountManagerProxy;

import javax.inject.Provider;

public final class UpdateAddressFragment_MembersInjector implements MembersInjector<UpdateAddressFragment> {
  private final Provider<AccountManagerProxy> accountManagerProvider;

  private final Provider<UpdateAddressPresenter> presenterProvider;

  public UpdateAddressFragment_MembersInjector(Provider<AccountManagerProxy> accountManagerProvider,
      Provider<UpdateAddressPresenter> presenterProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateAddressFragment> create(
      Provider<AccountManagerProxy> accountManagerProvider,
      Provider<UpdateAddressPresenter> presenterProvider) {
    return new UpdateAddressFragment_MembersInjector(accountManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateAddressFragment instance) {
    AccountBaseFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being public and static, it can set the presenter alone, without building an injector or
   * touching the account manager, and it stores null unchecked.
   */
  public static void injectPresenter(UpdateAddressFragment instance,
      UpdateAddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
