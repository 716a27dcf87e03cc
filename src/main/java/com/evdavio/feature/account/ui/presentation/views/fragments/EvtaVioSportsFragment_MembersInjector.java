/*
 * Fills the injectable fields of an EvtaVioSportsFragment through Dagger's MembersInjector from
 * three stored providers: an AccountManagerProxy, a KeyValueStore and an EvtaVioSportsPresenter.
 * The constructor and the create factory only keep the providers. Each injectMembers call asks
 * every provider for a value again, so whether fragments share instances depends on how each
 * provider is scoped. Superclass fields are written through the static helpers of the two base
 * injectors, and this class's own field through injectPresenter.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import dagger.MembersInjector;

import account.presenter.async.EvtaVioSportsPresenter;

import app.storage2.KeyValueStore;

import com.evdavio.core.accountmanager.AccountManagerProxy;

import javax.inject.Provider;

public final class EvtaVioSportsFragment_MembersInjector implements MembersInjector<EvtaVioSportsFragment> {
  private final Provider<AccountManagerProxy> accountManagerProvider;

  /**
   * Its value reaches the fragment through
   * EvtaVioBaseFragment_MembersInjector.injectSharedPreferences, not through a method of this
   * class.
   */
  private final Provider<KeyValueStore> sharedPreferencesProvider;

  private final Provider<EvtaVioSportsPresenter> presenterProvider;

  public EvtaVioSportsFragment_MembersInjector(
      Provider<AccountManagerProxy> accountManagerProvider,
      Provider<KeyValueStore> sharedPreferencesProvider,
      Provider<EvtaVioSportsPresenter> presenterProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvtaVioSportsFragment> create(
      Provider<AccountManagerProxy> accountManagerProvider,
      Provider<KeyValueStore> sharedPreferencesProvider,
      Provider<EvtaVioSportsPresenter> presenterProvider) {
    return new EvtaVioSportsFragment_MembersInjector(
        accountManagerProvider, sharedPreferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EvtaVioSportsFragment instance) {
    // Superclass fields go first: the account manager through AccountBaseFragment's injector, then
    // shared preferences through EvtaVioBaseFragment's, and only then this class's presenter.
    AccountBaseFragment_MembersInjector.injectAccountManager(
        instance, accountManagerProvider.get());
    EvtaVioBaseFragment_MembersInjector.injectSharedPreferences(
        instance, sharedPreferencesProvider.get());
    // If the presenter provider throws here, the account manager and shared preferences have
    // already been assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight into the fragment's presenter field, which must be visible from this package.
   * There is no null check, so a null presenter is stored as given.
   */
  public static void injectPresenter(
      EvtaVioSportsFragment instance, EvtaVioSportsPresenter presenter) {
    instance.presenter = presenter;
  }
}
