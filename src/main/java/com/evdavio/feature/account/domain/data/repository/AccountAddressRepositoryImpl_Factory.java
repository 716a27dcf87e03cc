/*
 * Dagger factory for AccountAddressRepositoryImpl: get() asks the stored provider for an
 * AccountAddressService each time and passes it to newInstance, so the factory holds no repository
 * itself and every call builds a new one.
 */
package com.evdavio.feature.account.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.AccountAddressService;

import javax.inject.Provider;

public final class AccountAddressRepositoryImpl_Factory implements Factory<AccountAddressRepositoryImpl> {
    private final Provider<AccountAddressService> serviceProvider;

    public AccountAddressRepositoryImpl_Factory(Provider<AccountAddressService> provider) {
        this.serviceProvider = provider;
    }

    public static AccountAddressRepositoryImpl_Factory create(Provider<AccountAddressService> provider) {
        return new AccountAddressRepositoryImpl_Factory(provider);
    }

    /**
     * Static path for callers that already hold a service and need no provider lookup.
     */
    public static AccountAddressRepositoryImpl newInstance(AccountAddressService accountAddressService) {
        return new AccountAddressRepositoryImpl(accountAddressService);
    }

    @Override // javax.inject.Provider
    public AccountAddressRepositoryImpl get() {
        return newInstance(this.serviceProvider.get());
    }
}
