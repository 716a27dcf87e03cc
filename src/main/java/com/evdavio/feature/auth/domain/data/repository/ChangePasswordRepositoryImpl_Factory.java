/*
 * Creates ChangePasswordRepositoryImpl objects from an AuthApiService provider: get() resolves the
 * provider and passes the service to newInstance, which calls the constructor.
 */
package com.evdavio.feature.auth.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.AuthApiService;

import javax.inject.Provider;

public final class ChangePasswordRepositoryImpl_Factory implements Factory<ChangePasswordRepositoryImpl> {
  /**
   * The same AuthApiService type also feeds the AuthRepository and TwoFactorCodeRepository
   * factories; whether they share one instance depends on how the provider passed in here is
   * bound.
   */
  private final Provider<AuthApiService> authApiServiceProvider;

  public ChangePasswordRepositoryImpl_Factory(
      Provider<AuthApiService> authApiServiceProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
  }

  @Override
  public ChangePasswordRepositoryImpl get() {
    return newInstance(authApiServiceProvider.get());
  }

  public static ChangePasswordRepositoryImpl_Factory create(
      Provider<AuthApiService> authApiServiceProvider) {
    return new ChangePasswordRepositoryImpl_Factory(authApiServiceProvider);
  }

  public static ChangePasswordRepositoryImpl newInstance(AuthApiService authApiService) {
    return new ChangePasswordRepositoryImpl(authApiService);
  }
}
