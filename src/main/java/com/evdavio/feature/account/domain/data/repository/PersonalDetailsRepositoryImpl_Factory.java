/*
 * Creates PersonalDetailsRepositoryImpl objects for Dagger: the constructor and create() just keep
 * a PersonalDetailsService provider, and get() resolves that provider and feeds the result through
 * newInstance into a fresh repository.
 */
package com.evdavio.feature.account.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.PersonalDetailsService;

import javax.inject.Provider;

public final class PersonalDetailsRepositoryImpl_Factory implements Factory<PersonalDetailsRepositoryImpl> {
    private final Provider<PersonalDetailsService> serviceProvider;

    public PersonalDetailsRepositoryImpl_Factory(Provider<PersonalDetailsService> provider) {
        this.serviceProvider = provider;
    }

    public static PersonalDetailsRepositoryImpl_Factory create(Provider<PersonalDetailsService> provider) {
        return new PersonalDetailsRepositoryImpl_Factory(provider);
    }

    public static PersonalDetailsRepositoryImpl newInstance(PersonalDetailsService personalDetailsService) {
        return new PersonalDetailsRepositoryImpl(personalDetailsService);
    }

    @Override // javax.inject.Provider
    public PersonalDetailsRepositoryImpl get() {
        // The provider is consulted anew on every call, so this factory never reuses a repository.
        return newInstance(this.serviceProvider.get());
    }
}
