/*
 * Builds AccountRepository objects for Dagger: the factory holds a provider of AccountApiService
 * and, on each get(), asks that provider for a service and passes it to the repository constructor
 * through newInstance.
 */
package com.evdavio.feature.auth.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.AccountApiService;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<AccountApiService> serviceProvider;

  public AccountRepository_Factory(Provider<AccountApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountRepository get() {
    // Each call resolves the provider again and builds a new repository, because this class keeps
    // no cached instance.
    return newInstance(serviceProvider.get());
  }

  public static AccountRepository_Factory create(Provider<AccountApiService> serviceProvider) {
    return new AccountRepository_Factory(serviceProvider);
  }

  public static AccountRepository newInstance(AccountApiService service) {
    return new AccountRepository(service);
  }
}
