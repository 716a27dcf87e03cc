/*
 * Dagger factory for ContactUsViewModel that holds three providers: the account manager, the
 * contact-us use case and the CTA navigator. Each get() resolves all three and passes them to
 * newInstance, so each call makes a new view model with whatever instances the providers hand out
 * at that moment.
 */
package com.evdavio.feature.contactus.ui.presentation.views;

import dagger.internal.Factory;

import javax.inject.Provider;

import account.AccountManager;
import contactus.ContactUsUseCase;
import navigation.CtaNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ContactUsUseCase> contactUsUseCaseProvider;

  private final Provider<CtaNavigator> ctaNavigatorProvider;

  public ContactUsViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<ContactUsUseCase> contactUsUseCaseProvider,
      Provider<CtaNavigator> ctaNavigatorProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.contactUsUseCaseProvider = contactUsUseCaseProvider;
    this.ctaNavigatorProvider = ctaNavigatorProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Argument order must match the ContactUsViewModel constructor: account manager, then use
    // case, then navigator. Java evaluates the three provider calls left to right.
    return newInstance(accountManagerProvider.get(), contactUsUseCaseProvider.get(), ctaNavigatorProvider.get());
  }

  // Stores the providers without calling them, so no dependency is built until get() runs.
  public static ContactUsViewModel_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<ContactUsUseCase> contactUsUseCaseProvider,
      Provider<CtaNavigator> ctaNavigatorProvider) {
    return new ContactUsViewModel_Factory(accountManagerProvider, contactUsUseCaseProvider, ctaNavigatorProvider);
  }

  public static ContactUsViewModel newInstance(AccountManager accountManager,
      ContactUsUseCase contactUsUseCase, CtaNavigator ctaNavigator) {
    return new ContactUsViewModel(accountManager, contactUsUseCase, ctaNavigator);
  }
}
