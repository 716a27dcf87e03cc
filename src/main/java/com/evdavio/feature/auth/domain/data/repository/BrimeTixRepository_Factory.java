/*
 * Connects a BrimeTixApiService provider to the BrimeTixRepository constructor, so that Dagger can
 * request repositories through get() while other code can still build one directly from a service
 * via newInstance.
 */
package com.evdavio.feature.auth.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.BrimeTixApiService;

import javax.inject.Provider;

/**
 * Dagger factory for BrimeTixRepository. Creating the factory does not resolve the service;
 * only get() does.
 */
public final class BrimeTixRepository_Factory implements Factory<BrimeTixRepository> {
  /**
   * Stored unresolved and only read inside get(), so each repository takes whatever service the
   * provider returns at that moment.
   */
  private final Provider<BrimeTixApiService> serviceProvider;

  public BrimeTixRepository_Factory(Provider<BrimeTixApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BrimeTixRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static BrimeTixRepository_Factory create(
      Provider<BrimeTixApiService> serviceProvider) {
    return new BrimeTixRepository_Factory(serviceProvider);
  }

  public static BrimeTixRepository newInstance(BrimeTixApiService service) {
    return new BrimeTixRepository(service);
  }
}
