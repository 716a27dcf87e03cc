/*
 * Builds CustomerConsentRepository instances for Dagger by pulling a CustomerConsentApiService
 * from its provider inside get() and wrapping it in a new repository. The service is resolved
 * lazily, only when a repository is requested, not when the factory is created.
 */
package com.evdavio.feature.account.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.CustomerConsentApiService;

import javax.inject.Provider;

public final class CustomerConsentRepository_Factory implements Factory<CustomerConsentRepository> {
    private final Provider<CustomerConsentApiService> serviceProvider;

    public CustomerConsentRepository_Factory(Provider<CustomerConsentApiService> provider) {
        this.serviceProvider = provider;
    }

    /**
     * Static creator, equivalent to calling the constructor directly.
     */
    public static CustomerConsentRepository_Factory create(Provider<CustomerConsentApiService> provider) {
        return new CustomerConsentRepository_Factory(provider);
    }

    public static CustomerConsentRepository newInstance(CustomerConsentApiService customerConsentApiService) {
        return new CustomerConsentRepository(customerConsentApiService);
    }

    @Override // javax.inject.Provider
    public CustomerConsentRepository get() {
        return newInstance(this.serviceProvider.get());
    }
}
