/*
 * Dagger factory for CashierAccountRepository. It keeps a CashierApiService provider and, on each
 * get(), takes a service from it and builds a new repository. create() wraps a provider, while
 * newInstance() takes a service that is already resolved.
 */
package com.evdavio.feature.account.domain.data.repository;

import com.evdavio.apiclient.data.services.account.CashierApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashierAccountRepository_Factory implements Factory<CashierAccountRepository> {
  private final Provider<CashierApiService> cashierApiServiceProvider;

  public CashierAccountRepository_Factory(Provider<CashierApiService> cashierApiServiceProvider) {
    this.cashierApiServiceProvider = cashierApiServiceProvider;
  }

  @Override
  public CashierAccountRepository get() {
    // Nothing is cached here, so two get() calls give two repositories.
    return newInstance(cashierApiServiceProvider.get());
  }

  public static CashierAccountRepository_Factory create(
      Provider<CashierApiService> cashierApiServiceProvider) {
    return new CashierAccountRepository_Factory(cashierApiServiceProvider);
  }

  public static CashierAccountRepository newInstance(CashierApiService cashierApiService) {
    return new CashierAccountRepository(cashierApiService);
  }
}
