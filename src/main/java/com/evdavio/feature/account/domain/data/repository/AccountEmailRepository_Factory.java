/*
 * Produces AccountEmailRepository objects for Dagger, resolving an AccountApiService from the
 * injected provider on every get() call and constructing a new repository around it.
 */
package com.evdavio.feature.account.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.AccountApiService;

import javax.inject.Provider;

public final class AccountEmailRepository_Factory implements Factory<AccountEmailRepository> {
    private final Provider<AccountApiService> serviceProvider;

    public AccountEmailRepository_Factory(Provider<AccountApiService> provider) {
        this.serviceProvider = provider;
    }

    public static AccountEmailRepository_Factory create(Provider<AccountApiService> provider) {
        return new AccountEmailRepository_Factory(provider);
    }

    /**
     * Shared by get() and by any caller that already has the service in hand.
     */
    public static AccountEmailRepository newInstance(AccountApiService accountApiService) {
        return new AccountEmailRepository(accountApiService);
    }

    @Override // javax.inject.Provider
    public AccountEmailRepository get() {
        return newInstance(this.serviceProvider.get());
    }
}
