/*
 * Dagger factory for GamblingSupportRepositoryImpl, which takes the SupportCards API service from
 * SaferGamblingPortalApiService. The provider is stored at construction and only resolved inside
 * get, which passes the result through newInstance.
 */
package com.evdavio.feature.obrevo.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService;

import javax.inject.Provider;

public final class GamblingSupportRepositoryImpl_Factory implements Factory<GamblingSupportRepositoryImpl> {
  private final Provider<SaferGamblingPortalApiService.SupportCards> apiServiceProvider;

  public GamblingSupportRepositoryImpl_Factory(
      Provider<SaferGamblingPortalApiService.SupportCards> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GamblingSupportRepositoryImpl get() {
    // Each call asks the provider again and returns a new repository, so nothing is shared between
    // calls here.
    return newInstance(apiServiceProvider.get());
  }

  public static GamblingSupportRepositoryImpl_Factory create(
      Provider<SaferGamblingPortalApiService.SupportCards> apiServiceProvider) {
    return new GamblingSupportRepositoryImpl_Factory(apiServiceProvider);
  }

  public static GamblingSupportRepositoryImpl newInstance(
      SaferGamblingPortalApiService.SupportCards apiService) {
    return new GamblingSupportRepositoryImpl(apiService);
  }
}
