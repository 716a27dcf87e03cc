/*
 * Builds TwoFactorCodeRepository objects from an AuthApiService provider, the same service type
 * used by the AuthRepository and ChangePasswordRepositoryImpl factories; each get() resolves the
 * provider and constructs a new repository through newInstance.
 */
package com.evdavio.feature.auth.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.AuthApiService;

import javax.inject.Provider;

public final class TwoFactorCodeRepository_Factory implements Factory<TwoFactorCodeRepository> {
  private final Provider<AuthApiService> serviceProvider;

  public TwoFactorCodeRepository_Factory(Provider<AuthApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TwoFactorCodeRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static TwoFactorCodeRepository_Factory create(Provider<AuthApiService> serviceProvider) {
    return new TwoFactorCodeRepository_Factory(serviceProvider);
  }

  /**
   * Accepts a service that is already resolved, so a caller can build the repository without going
   * through a provider.
   */
  public static TwoFactorCodeRepository newInstance(AuthApiService service) {
    return new TwoFactorCodeRepository(service);
  }
}
