/*
 * Fills a KYCCurrentAddressFragment's fields through Dagger's MembersInjector. Instead of a
 * presenter, it injects a ViewModelFactory alongside the shared AccountManagerProxy. It lives in
 * the address subpackage and calls AccountBaseFragment_MembersInjector from the parent package,
 * which works because that helper is public. injectMembers sets the account manager first and the
 * view model factory second, fetching each from its provider anew on every call.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.address;

import dagger.MembersInjector;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment_MembersInjector;

import javax.inject.Provider;

import viewmodel.ViewModelFactory;

public final class KYCCurrentAddressFragment_MembersInjector implements MembersInjector<KYCCurrentAddressFragment> {
  private final Provider<AccountManagerProxy> accountManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public KYCCurrentAddressFragment_MembersInjector(
      Provider<AccountManagerProxy> accountManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<KYCCurrentAddressFragment> create(
      Provider<AccountManagerProxy> accountManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new KYCCurrentAddressFragment_MembersInjector(accountManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KYCCurrentAddressFragment instance) {
    // Sets the base-class account manager through the parent package's injector, the same call the
    // sibling injectors make.
    AccountBaseFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the factory into the fragment's field directly. The field must be visible from this
   * subpackage, and a null factory is stored without a check.
   */
  public static void injectViewModelFactory(KYCCurrentAddressFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
