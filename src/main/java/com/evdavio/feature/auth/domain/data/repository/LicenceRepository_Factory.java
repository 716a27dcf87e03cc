/*
 * Builds LicenceRepository objects from a LicenceService provider. Unlike most of the repository
 * factories in this package, its dependency comes from the domain service package rather than the
 * API client, but the flow is the same: get() resolves the provider and calls newInstance.
 */
package com.evdavio.feature.auth.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.feature.auth.domain.service.LicenceService;

import javax.inject.Provider;

public final class LicenceRepository_Factory implements Factory<LicenceRepository> {
  private final Provider<LicenceService> serviceProvider;

  public LicenceRepository_Factory(Provider<LicenceService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LicenceRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static LicenceRepository_Factory create(Provider<LicenceService> serviceProvider) {
    return new LicenceRepository_Factory(serviceProvider);
  }

  public static LicenceRepository newInstance(LicenceService service) {
    return new LicenceRepository(service);
  }
}
