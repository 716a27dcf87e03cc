/*
 * Dagger factory for OccupationSalaryRepository that stores only an AccountApiService provider;
 * get() resolves the service at call time and hands it to newInstance, so whether repositories
 * share one service depends on how the provider is scoped.
 */
package com.evdavio.feature.account.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.AccountApiService;

import javax.inject.Provider;

public final class OccupationSalaryRepository_Factory implements Factory<OccupationSalaryRepository> {
    private final Provider<AccountApiService> accountServiceProvider;

    public OccupationSalaryRepository_Factory(Provider<AccountApiService> provider) {
        this.accountServiceProvider = provider;
    }

    public static OccupationSalaryRepository_Factory create(Provider<AccountApiService> provider) {
        return new OccupationSalaryRepository_Factory(provider);
    }

    /**
     * Single place where the constructor is invoked, reused by get().
     */
    public static OccupationSalaryRepository newInstance(AccountApiService accountApiService) {
        return new OccupationSalaryRepository(accountApiService);
    }

    @Override // javax.inject.Provider
    public OccupationSalaryRepository get() {
        return newInstance(this.accountServiceProvider.get());
    }
}
