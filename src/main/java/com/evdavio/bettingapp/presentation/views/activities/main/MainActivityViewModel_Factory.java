/*
 * Supplies MainActivityViewModel instances to Dagger: each get() pulls a TopNavigationSource from
 * the held provider and passes it to the view model constructor, so every call yields a new view
 * model. The static create and newInstance helpers build the factory or the view model directly,
 * without going through a provider.
 */
package com.evdavio.bettingapp.presentation.views.activities.main;

import topnavigation.TopNavigationSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<TopNavigationSource> getTopNavigationUseCaseProvider;

  public MainActivityViewModel_Factory(
      Provider<TopNavigationSource> getTopNavigationUseCaseProvider) {
    this.getTopNavigationUseCaseProvider = getTopNavigationUseCaseProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(getTopNavigationUseCaseProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<TopNavigationSource> getTopNavigationUseCaseProvider) {
    return new MainActivityViewModel_Factory(getTopNavigationUseCaseProvider);
  }

  public static MainActivityViewModel newInstance(
      TopNavigationSource getTopNavigationUseCase) {
    return new MainActivityViewModel(getTopNavigationUseCase);
  }
}
