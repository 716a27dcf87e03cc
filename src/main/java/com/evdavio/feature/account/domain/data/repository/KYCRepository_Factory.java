/*
 * Supplies KYCRepository instances to Dagger; each get() looks up an AccountSecurityApiService
 * through the held provider and constructs a repository from it, with no caching in the factory.
 */
package com.evdavio.feature.account.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.AccountSecurityApiService;

import javax.inject.Provider;

public final class KYCRepository_Factory implements Factory<KYCRepository> {
    private final Provider<AccountSecurityApiService> serviceProvider;

    public KYCRepository_Factory(Provider<AccountSecurityApiService> provider) {
        this.serviceProvider = provider;
    }

    public static KYCRepository_Factory create(Provider<AccountSecurityApiService> provider) {
        return new KYCRepository_Factory(provider);
    }

    /**
     * Builds a repository straight from a service, bypassing the provider; get() routes through
     * here too.
     */
    public static KYCRepository newInstance(AccountSecurityApiService accountSecurityApiService) {
        return new KYCRepository(accountSecurityApiService);
    }

    @Override // javax.inject.Provider
    public KYCRepository get() {
        return newInstance(this.serviceProvider.get());
    }
}
