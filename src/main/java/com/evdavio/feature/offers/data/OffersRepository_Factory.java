/*
 * Dagger factory that wraps an OffersService provider and, on each get, resolves it and builds a
 * new OffersRepository through newInstance.
 */
package com.evdavio.feature.offers.data;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.offers.OffersService;

import javax.inject.Provider;

public final class OffersRepository_Factory implements Factory<OffersRepository> {
  private final Provider<OffersService> serviceProvider;

  public OffersRepository_Factory(Provider<OffersService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OffersRepository get() {
    // No instance is kept, so two get calls return two distinct repositories.
    return newInstance(serviceProvider.get());
  }

  public static OffersRepository_Factory create(Provider<OffersService> serviceProvider) {
    return new OffersRepository_Factory(serviceProvider);
  }

  public static OffersRepository newInstance(OffersService service) {
    return new OffersRepository(service);
  }
}
