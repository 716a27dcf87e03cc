package com.evdavio.feature.auth.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.AccountApiService;

import javax.inject.Provider;

/**
 * Produces PersonalStakesRepository objects for Dagger. It holds a provider of AccountApiService,
 * the same service type that AccountRepository is built from, and on each get() resolves that
 * provider and constructs a new repository through newInstance.
 */
public final class PersonalStakesRepository_Factory implements Factory<PersonalStakesRepository> {
  private final Provider<AccountApiService> serviceProvider;

  public PersonalStakesRepository_Factory(Provider<AccountApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PersonalStakesRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static PersonalStakesRepository_Factory create(
      Provider<AccountApiService> serviceProvider) {
    return new PersonalStakesRepository_Factory(serviceProvider);
  }

  /**
   * The service is passed to the constructor exactly as received; no check is made here.
   */
  public static PersonalStakesRepository newInstance(AccountApiService service) {
    return new PersonalStakesRepository(service);
  }
}
