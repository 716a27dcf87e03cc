package com.evdavio.feature.obrevo.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService;

import javax.inject.Provider;

public final class PortalCardRepositoryImpl_Factory implements Factory<PortalCardRepositoryImpl> {
  private final Provider<SaferGamblingPortalApiService.ObreVo> apiProvider;

  public PortalCardRepositoryImpl_Factory(Provider<SaferGamblingPortalApiService.ObreVo> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PortalCardRepositoryImpl get() {
    // Each get resolves the ObreVo API again and returns a new repository instance.
    return newInstance(apiProvider.get());
  }

  public static PortalCardRepositoryImpl_Factory create(Provider<SaferGamblingPortalApiService.ObreVo> apiProvider) {
    return new PortalCardRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Takes the same ObreVo API type that the problem checklist repository factory also consumes.
   */
  public static PortalCardRepositoryImpl newInstance(SaferGamblingPortalApiService.ObreVo api) {
    return new PortalCardRepositoryImpl(api);
  }
}
