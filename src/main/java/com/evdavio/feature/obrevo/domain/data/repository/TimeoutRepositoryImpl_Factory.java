/*
 * Dagger factory for TimeoutRepositoryImpl, which needs two collaborators: the Timeout API service
 * of SaferGamblingPortalApiService and a PushGatewayTimeoutService. Both providers are stored at
 * construction, and get resolves them and hands the pair to newInstance, which can also be called
 * directly with ready services.
 */
package com.evdavio.feature.obrevo.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService;
import com.evdavio.pgate.data.services.PushGatewayTimeoutService;

import javax.inject.Provider;

public final class TimeoutRepositoryImpl_Factory implements Factory<TimeoutRepositoryImpl> {
  private final Provider<SaferGamblingPortalApiService.Timeout> timeoutApiServiceProvider;

  private final Provider<PushGatewayTimeoutService> timeoutServiceProvider;

  public TimeoutRepositoryImpl_Factory(
      Provider<SaferGamblingPortalApiService.Timeout> timeoutApiServiceProvider,
      Provider<PushGatewayTimeoutService> timeoutServiceProvider) {
    this.timeoutApiServiceProvider = timeoutApiServiceProvider;
    this.timeoutServiceProvider = timeoutServiceProvider;
  }

  @Override
  public TimeoutRepositoryImpl get() {
    // The Timeout API provider is resolved before the push gateway one, matching the parameter
    // order of newInstance, and a new repository results on every call.
    return newInstance(timeoutApiServiceProvider.get(), timeoutServiceProvider.get());
  }

  public static TimeoutRepositoryImpl_Factory create(
      Provider<SaferGamblingPortalApiService.Timeout> timeoutApiServiceProvider,
      Provider<PushGatewayTimeoutService> timeoutServiceProvider) {
    return new TimeoutRepositoryImpl_Factory(timeoutApiServiceProvider, timeoutServiceProvider);
  }

  public static TimeoutRepositoryImpl newInstance(
      SaferGamblingPortalApiService.Timeout timeoutApiService,
      PushGatewayTimeoutService timeoutService) {
    return new TimeoutRepositoryImpl(timeoutApiService, timeoutService);
  }
}
