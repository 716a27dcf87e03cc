/*
 * Fills a KYCUpdateAddressFragment's account manager and ViewModelFactory fields through Dagger's
 * MembersInjector, one stored provider per field. Its flow matches the current-address injector in
 * this subpackage. The parent package's AccountBaseFragment_MembersInjector sets the account
 * manager, then injectViewModelFactory sets the factory. Every injectMembers call asks both
 * providers for values again.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.address;

import dagger.MembersInjector;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment_MembersInjector;

import javax.inject.Provider;

import viewmodel.ViewModelFactory;

public final class KYCUpdateAddressFragment_MembersInjector implements MembersInjector<KYCUpdateAddressFragment> {
  private final Provider<AccountManagerProxy> accountManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public KYCUpdateAddressFragment_MembersInjector(
      Provider<AccountManagerProxy> accountManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KYCUpdateAddressFragment> create(
      Provider<AccountManagerProxy> accountManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new KYCUpdateAddressFragment_MembersInjector(accountManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KYCUpdateAddressFragment instance) {
    // The account manager goes in before the factory, so a factory provider that throws leaves
    // only the account manager set.
    AccountBaseFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public, so the factory can be replaced without the injector; it assigns the field
   * directly and accepts null.
   */
  public static void injectViewModelFactory(KYCUpdateAddressFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
