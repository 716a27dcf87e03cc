/*
 * Dagger factory that resolves a DocumentService provider in get and passes the service to
 * newInstance, which builds a new IxrerexRepository on every call.
 */
package com.evdavio.feature.photouploader.domain.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IxrerexRepository_Factory implements Factory<IxrerexRepository> {
  private final Provider<DocumentService> serviceProvider;

  public IxrerexRepository_Factory(Provider<DocumentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IxrerexRepository get() {
    // The provider is consulted anew on each call, and nothing is cached.
    return newInstance(serviceProvider.get());
  }

  public static IxrerexRepository_Factory create(Provider<DocumentService> serviceProvider) {
    return new IxrerexRepository_Factory(serviceProvider);
  }

  public static IxrerexRepository newInstance(DocumentService service) {
    return new IxrerexRepository(service);
  }
}
