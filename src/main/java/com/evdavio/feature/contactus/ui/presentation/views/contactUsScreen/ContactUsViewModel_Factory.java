/*
 * Supplies ContactUsViewModel to Dagger from three providers: an account manager, a contact-us
 * repository reference and a CTA processor registry. create() only stores the providers. Each
 * get() resolves all three and passes them to newInstance, which builds a new view model, so no
 * instance is cached here.
 */
package com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen;

import dagger.internal.Factory;

import com.evdavio.core.accountmanager.AccountManagerProxy;

import contactus.ContactUsRepositoryRef;
import cta.CtaProcessorRegistry;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<AccountManagerProxy> accountManagerProvider;

  private final Provider<ContactUsRepositoryRef> contactUsUseCaseProvider;

  private final Provider<CtaProcessorRegistry> ctaNavigatorProvider;

  public ContactUsViewModel_Factory(Provider<AccountManagerProxy> accountManagerProvider,
      Provider<ContactUsRepositoryRef> contactUsUseCaseProvider,
      Provider<CtaProcessorRegistry> ctaNavigatorProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.contactUsUseCaseProvider = contactUsUseCaseProvider;
    this.ctaNavigatorProvider = ctaNavigatorProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Java evaluates arguments left to right, so the account manager provider is resolved first
    // and the CTA registry last, and any side effects of resolution happen in that order.
    return newInstance(accountManagerProvider.get(), contactUsUseCaseProvider.get(), ctaNavigatorProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<AccountManagerProxy> accountManagerProvider,
      Provider<ContactUsRepositoryRef> contactUsUseCaseProvider,
      Provider<CtaProcessorRegistry> ctaNavigatorProvider) {
    return new ContactUsViewModel_Factory(accountManagerProvider, contactUsUseCaseProvider, ctaNavigatorProvider);
  }

  /**
   * Callers that already hold the dependencies can call this directly and skip the providers.
   */
  public static ContactUsViewModel newInstance(AccountManagerProxy accountManager,
      ContactUsRepositoryRef contactUsUseCase, CtaProcessorRegistry ctaNavigator) {
    return new ContactUsViewModel(accountManager, contactUsUseCase, ctaNavigator);
  }
}
