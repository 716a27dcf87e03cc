/*
 * Sets the presenter and local storage fields of an EvtaVioSportsPlaceholderFragment through
 * Dagger's MembersInjector, with one provider per field. Unlike the sports fragment's injector, it
 * calls no base-class injector, so only these two fields are filled. Each injectMembers call
 * fetches fresh values from both providers. The two static inject methods let either field be set
 * on its own.
 */
package com.evdavio.feature.account.ui.presentation.views.fragments;

import dagger.MembersInjector;

import account.presenter.async.EvtaVioSportsPresenter;

import app.storage2.KeyValueStore;

import javax.inject.Provider;

public final class EvtaVioSportsPlaceholderFragment_MembersInjector
    implements MembersInjector<EvtaVioSportsPlaceholderFragment> {
  private final Provider<EvtaVioSportsPresenter> presenterProvider;

  private final Provider<KeyValueStore> localStorageProvider;

  public EvtaVioSportsPlaceholderFragment_MembersInjector(
      Provider<EvtaVioSportsPresenter> presenterProvider,
      Provider<KeyValueStore> localStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<EvtaVioSportsPlaceholderFragment> create(
      Provider<EvtaVioSportsPresenter> presenterProvider,
      Provider<KeyValueStore> localStorageProvider) {
    return new EvtaVioSportsPlaceholderFragment_MembersInjector(
        presenterProvider, localStorageProvider);
  }

  @Override
  public void injectMembers(EvtaVioSportsPlaceholderFragment instance) {
    // The presenter is set before local storage, so a local storage provider that throws leaves
    // the fragment with the presenter already assigned.
    injectPresenter(instance, presenterProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectPresenter(
      EvtaVioSportsPlaceholderFragment instance, EvtaVioSportsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the field directly with no null check; the field must be reachable from this package.
   */
  public static void injectLocalStorage(
      EvtaVioSportsPlaceholderFragment instance, KeyValueStore localStorage) {
    instance.localStorage = localStorage;
  }
}
