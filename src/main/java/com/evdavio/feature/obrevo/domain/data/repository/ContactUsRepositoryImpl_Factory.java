/*
 * Dagger factory for ContactUsRepositoryImpl, built around the ContactUs API service of
 * SaferGamblingPortalApiService. get pulls the service from its provider and hands it to
 * newInstance, while create and newInstance let callers wrap a provider or pass a ready service.
 */
package com.evdavio.feature.obrevo.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService;

import javax.inject.Provider;

public final class ContactUsRepositoryImpl_Factory implements Factory<ContactUsRepositoryImpl> {
  private final Provider<SaferGamblingPortalApiService.ContactUs> apiProvider;

  public ContactUsRepositoryImpl_Factory(Provider<SaferGamblingPortalApiService.ContactUs> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactUsRepositoryImpl get() {
    // Nothing is cached: every call resolves the provider and builds a new repository.
    return newInstance(apiProvider.get());
  }

  public static ContactUsRepositoryImpl_Factory create(Provider<SaferGamblingPortalApiService.ContactUs> apiProvider) {
    return new ContactUsRepositoryImpl_Factory(apiProvider);
  }

  public static ContactUsRepositoryImpl newInstance(SaferGamblingPortalApiService.ContactUs api) {
    return new ContactUsRepositoryImpl(api);
  }
}
