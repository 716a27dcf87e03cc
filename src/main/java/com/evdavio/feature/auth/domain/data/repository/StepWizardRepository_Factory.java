/*
 * Creates StepWizardRepository objects from a StepWizardApiService provider; get() asks the
 * provider for a service each time and routes it through newInstance, which calls the repository
 * constructor.
 */
package com.evdavio.feature.auth.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.StepWizardApiService;

import javax.inject.Provider;

public final class StepWizardRepository_Factory implements Factory<StepWizardRepository> {
  private final Provider<StepWizardApiService> serviceProvider;

  public StepWizardRepository_Factory(Provider<StepWizardApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StepWizardRepository get() {
    // The provider is consulted on every call, so this factory never caches a service or a
    // repository.
    return newInstance(serviceProvider.get());
  }

  public static StepWizardRepository_Factory create(Provider<StepWizardApiService> serviceProvider) {
    return new StepWizardRepository_Factory(serviceProvider);
  }

  public static StepWizardRepository newInstance(StepWizardApiService service) {
    return new StepWizardRepository(service);
  }
}
