/*
 * Dagger factory for RafRepositoryImpl, which is built from a RafApiService and an
 * AccountManagerProxy. The constructor or create stores both providers, and get resolves them and
 * passes the results to newInstance in that order.
 */
package com.evdavio.feature.referafriend.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.referafriend.RafApiService;
import com.evdavio.core.accountmanager.AccountManagerProxy;

import javax.inject.Provider;

public final class RafRepositoryImpl_Factory implements Factory<RafRepositoryImpl> {
  private final Provider<RafApiService> serviceProvider;

  private final Provider<AccountManagerProxy> accountManagerProvider;

  public RafRepositoryImpl_Factory(Provider<RafApiService> serviceProvider,
      Provider<AccountManagerProxy> accountManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public RafRepositoryImpl get() {
    // Resolves the service first and the account manager second, then builds a new repository; no
    // instance is kept between calls.
    return newInstance(serviceProvider.get(), accountManagerProvider.get());
  }

  public static RafRepositoryImpl_Factory create(Provider<RafApiService> serviceProvider,
      Provider<AccountManagerProxy> accountManagerProvider) {
    return new RafRepositoryImpl_Factory(serviceProvider, accountManagerProvider);
  }

  public static RafRepositoryImpl newInstance(RafApiService service,
      AccountManagerProxy accountManagerProxy) {
    return new RafRepositoryImpl(service, accountManagerProxy);
  }
}
