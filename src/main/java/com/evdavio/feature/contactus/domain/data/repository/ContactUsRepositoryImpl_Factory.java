/*
 * Builds ContactUsRepositoryImpl for Dagger. create() only wraps the provider and resolves
 * nothing. Each get() asks the provider for a ContactUsService at call time and passes it to
 * newInstance, which calls the constructor, so every get() returns a new repository.
 */
package com.evdavio.feature.contactus.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.contactus.ContactUsService;

import javax.inject.Provider;

public final class ContactUsRepositoryImpl_Factory implements Factory<ContactUsRepositoryImpl> {
  private final Provider<ContactUsService> contactUsServiceProvider;

  public ContactUsRepositoryImpl_Factory(Provider<ContactUsService> contactUsServiceProvider) {
    this.contactUsServiceProvider = contactUsServiceProvider;
  }

  @Override
  public ContactUsRepositoryImpl get() {
    return newInstance(contactUsServiceProvider.get());
  }

  public static ContactUsRepositoryImpl_Factory create(
      Provider<ContactUsService> contactUsServiceProvider) {
    return new ContactUsRepositoryImpl_Factory(contactUsServiceProvider);
  }

  public static ContactUsRepositoryImpl newInstance(ContactUsService contactUsService) {
    return new ContactUsRepositoryImpl(contactUsService);
  }
}
