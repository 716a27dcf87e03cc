/*
 * Dagger factory that assembles an AccountTranslationsRepository from three API services. It keeps
 * one provider per service, and get() resolves all three, in account, consent, security order,
 * before calling newInstance. newInstance forwards them to the constructor in that same order. No
 * repository is cached here, so each get() yields a new instance.
 */
package com.evdavio.feature.account.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.AccountApiService;
import com.evdavio.apiclient.data.services.account.AccountSecurityApiService;
import com.evdavio.apiclient.data.services.account.CustomerConsentApiService;

import javax.inject.Provider;

public final class AccountTranslationsRepository_Factory implements Factory<AccountTranslationsRepository> {
    private final Provider<AccountApiService> accountApiServiceProvider;
    private final Provider<CustomerConsentApiService> customerConsentApiServiceProvider;
    private final Provider<AccountSecurityApiService> accountSecurityApiServiceProvider;

    /**
     * Parameters are positional: provider, provider2 and provider3 must match the account, consent
     * and security service types, which the compiler enforces because the three types differ.
     */
    public AccountTranslationsRepository_Factory(Provider<AccountApiService> provider, Provider<CustomerConsentApiService> provider2, Provider<AccountSecurityApiService> provider3) {
        this.accountApiServiceProvider = provider;
        this.customerConsentApiServiceProvider = provider2;
        this.accountSecurityApiServiceProvider = provider3;
    }

    public static AccountTranslationsRepository_Factory create(Provider<AccountApiService> provider, Provider<CustomerConsentApiService> provider2, Provider<AccountSecurityApiService> provider3) {
        return new AccountTranslationsRepository_Factory(provider, provider2, provider3);
    }

    /**
     * Usable directly when all three services are already available.
     */
    public static AccountTranslationsRepository newInstance(AccountApiService accountApiService, CustomerConsentApiService customerConsentApiService, AccountSecurityApiService accountSecurityApiService) {
        return new AccountTranslationsRepository(accountApiService, customerConsentApiService, accountSecurityApiService);
    }

    @Override // javax.inject.Provider
    public AccountTranslationsRepository get() {
        return newInstance(this.accountApiServiceProvider.get(), this.customerConsentApiServiceProvider.get(), this.accountSecurityApiServiceProvider.get());
    }
}
