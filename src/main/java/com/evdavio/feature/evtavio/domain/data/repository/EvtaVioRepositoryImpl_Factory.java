/*
 * Dagger factory that builds an EvtaVioRepositoryImpl around an EvtaVioApiService taken from a
 * provider. create wraps the provider, and newInstance builds straight from a service already in
 * hand.
 */
package com.evdavio.feature.evtavio.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.feature.evtavio.domain.data.remote.EvtaVioApiService;

import javax.inject.Provider;

public final class EvtaVioRepositoryImpl_Factory implements Factory<EvtaVioRepositoryImpl> {
  private final Provider<EvtaVioApiService> serviceProvider;

  public EvtaVioRepositoryImpl_Factory(Provider<EvtaVioApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EvtaVioRepositoryImpl get() {
    // Resolves the provider on every call, so each get returns a new repository.
    return newInstance(serviceProvider.get());
  }

  public static EvtaVioRepositoryImpl_Factory create(Provider<EvtaVioApiService> serviceProvider) {
    return new EvtaVioRepositoryImpl_Factory(serviceProvider);
  }

  public static EvtaVioRepositoryImpl newInstance(EvtaVioApiService service) {
    return new EvtaVioRepositoryImpl(service);
  }
}
