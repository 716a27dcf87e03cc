/*
 * Produces RegistrationRepository objects for Dagger. A provider of RegistrationApiService is
 * stored at construction, and each get() resolves it and passes the service to newInstance, so
 * every request yields a separate repository instance.
 */
package com.evdavio.feature.auth.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.RegistrationApiService;

import javax.inject.Provider;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  private final Provider<RegistrationApiService> serviceProvider;

  public RegistrationRepository_Factory(Provider<RegistrationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RegistrationRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static RegistrationRepository_Factory create(
      Provider<RegistrationApiService> serviceProvider) {
    return new RegistrationRepository_Factory(serviceProvider);
  }

  /**
   * Shared by get() and direct callers, so the way a repository is built only has to change in one
   * place.
   */
  public static RegistrationRepository newInstance(RegistrationApiService service) {
    return new RegistrationRepository(service);
  }
}
