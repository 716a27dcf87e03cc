/*
 * Builds a TimeoutBannerViewModel on each get() from three stored providers plus a
 * CountDownUseCase. Results from configProvider and scopeProvider are cast to the constructor's
 * parameter types, while stateProvider and bridgeProvider results are passed as they are.
 */
package com.evdavio.feature.obrevo.ui.viewmodels;

import dagger.internal.Factory;

import obrevo.usecase.CountDownUseCase;
import obrevo.usecase.AccountManagerHolder;
import obrevo.usecase.MixedServiceFactory;
import usecase.FetchSignUpDataUseCase;
import obrevo.usecase.PortalBannerRepositoryHolder;
import obrevo.usecase.PortalRepositoryHolder;
import obrevo.usecase.PortalSupportRepositoryHolder;
import obrevo.usecase.PushGatewayProvider;
import obrevo.usecase.SwitchingProvider;

public final class ObreVoViewModelFactory implements Factory {
  public final FetchSignUpDataUseCase stateProvider;

  public final PushGatewayProvider configProvider;

  public final MixedServiceFactory bridgeProvider;

  public final SwitchingProvider scopeProvider;

  public ObreVoViewModelFactory(FetchSignUpDataUseCase stateProvider,
      PushGatewayProvider configProvider, MixedServiceFactory bridgeProvider,
      SwitchingProvider scopeProvider) {
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.bridgeProvider = bridgeProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public final Object get() {
    // CountDownUseCase is not injected: a new one is created on every call, so no two view models
    // built here share a countdown instance.
    return new TimeoutBannerViewModel(stateProvider.get(), (PortalBannerRepositoryHolder) configProvider.get(), new CountDownUseCase(), bridgeProvider.get(), (AccountManagerHolder) scopeProvider.get());
  }
}
