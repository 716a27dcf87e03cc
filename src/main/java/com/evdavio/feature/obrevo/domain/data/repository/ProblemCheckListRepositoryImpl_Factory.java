package com.evdavio.feature.obrevo.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService;

import javax.inject.Provider;

public final class ProblemCheckListRepositoryImpl_Factory implements Factory<ProblemCheckListRepositoryImpl> {
  private final Provider<SaferGamblingPortalApiService.ObreVo> apiProvider;

  public ProblemCheckListRepositoryImpl_Factory(Provider<SaferGamblingPortalApiService.ObreVo> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProblemCheckListRepositoryImpl get() {
    // Each get resolves the ObreVo API and builds a new repository. Nothing is cached between
    // calls.
    return newInstance(apiProvider.get());
  }

  public static ProblemCheckListRepositoryImpl_Factory create(Provider<SaferGamblingPortalApiService.ObreVo> apiProvider) {
    return new ProblemCheckListRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Shares the ObreVo API type with the portal card repository, so both can be fed from one
   * provider.
   */
  public static ProblemCheckListRepositoryImpl newInstance(SaferGamblingPortalApiService.ObreVo api) {
    return new ProblemCheckListRepositoryImpl(api);
  }
}
