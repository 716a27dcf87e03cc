/*
 * Supplies AuthRepository objects to Dagger by pairing a held AuthApiService provider with the
 * repository constructor; get() resolves the provider and hands the result to newInstance.
 */
package com.evdavio.feature.auth.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.AuthApiService;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthApiService> serviceProvider;

  public AuthRepository_Factory(Provider<AuthApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthApiService> serviceProvider) {
    return new AuthRepository_Factory(serviceProvider);
  }

  /**
   * Takes a service that is already resolved, so a caller holding one can build the repository
   * without any provider.
   */
  public static AuthRepository newInstance(AuthApiService service) {
    return new AuthRepository(service);
  }
}
