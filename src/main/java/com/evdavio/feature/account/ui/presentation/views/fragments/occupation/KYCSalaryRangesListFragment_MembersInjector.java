/*
 * Sets the account manager field of a KYCSalaryRangesListFragment. The stored Provider is read on
 * every injectMembers call and its value passed to injectAccountManager, which writes the field
 * directly, so that field must be visible within this package.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments.occupation;

import dagger.MembersInjector;

import com.evdavio.core.accountmanager.AccountManagerProxy;

import javax.inject.Provider;

public final class KYCSalaryRangesListFragment_MembersInjector implements MembersInjector<KYCSalaryRangesListFragment> {
  private final Provider<AccountManagerProxy> accountManagerProvider;

  public KYCSalaryRangesListFragment_MembersInjector(
      Provider<AccountManagerProxy> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<KYCSalaryRangesListFragment> create(
      Provider<AccountManagerProxy> accountManagerProvider) {
    return new KYCSalaryRangesListFragment_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(KYCSalaryRangesListFragment instance) {
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectAccountManager(KYCSalaryRangesListFragment instance,
      AccountManagerProxy accountManager) {
    // No null check; whatever the caller passes becomes the field value.
    instance.accountManager = accountManager;
  }
}
