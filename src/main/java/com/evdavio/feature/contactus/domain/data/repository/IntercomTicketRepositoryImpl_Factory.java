/*
 * Dagger factory for IntercomTicketRepositoryImpl. create() stores the IntercomApi provider
 * without resolving it. Each get() reads the provider and hands the api to newInstance, which
 * constructs a new repository.
 */
package com.evdavio.feature.contactus.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.feature.contactus.domain.api.IntercomApi;

import javax.inject.Provider;

public final class IntercomTicketRepositoryImpl_Factory implements Factory<IntercomTicketRepositoryImpl> {
  private final Provider<IntercomApi> apiProvider;

  public IntercomTicketRepositoryImpl_Factory(Provider<IntercomApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IntercomTicketRepositoryImpl get() {
    // The provider is read on every call and is not cached in this factory.
    return newInstance(apiProvider.get());
  }

  public static IntercomTicketRepositoryImpl_Factory create(Provider<IntercomApi> apiProvider) {
    return new IntercomTicketRepositoryImpl_Factory(apiProvider);
  }

  public static IntercomTicketRepositoryImpl newInstance(IntercomApi api) {
    return new IntercomTicketRepositoryImpl(api);
  }
}
