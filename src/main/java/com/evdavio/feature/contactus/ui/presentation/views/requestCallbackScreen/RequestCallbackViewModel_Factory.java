/*
 * Dagger factory for RequestCallbackViewModel, built from six providers: account manager, CTA
 * processor registry, contact-us repository reference, account translations gateway, Intercom
 * ticket repository reference and feature flag. create() stores them unresolved. Each get()
 * resolves all six and passes them to newInstance, which constructs a new view model every time.
 */
package com.evdavio.feature.contactus.ui.presentation.views.requestCallbackScreen;

import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.feature.flags.FeatureFlag;

import contactus.ContactUsRepositoryImplRef;
import contactus.IntercomTicketRepositoryRef;
import cta.CtaProcessorRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

import account.domain.interactors.AccountTranslationsGateway;

public final class RequestCallbackViewModel_Factory implements Factory<RequestCallbackViewModel> {
  /**
   * The provider fields are final and set once in the constructor. Several field names differ from
   * the types they supply, so the type, not the name, tells what each one yields.
   */
  private final Provider<AccountManagerProxy> accountManagerProvider;

  private final Provider<CtaProcessorRegistry> ctaNavigatorProvider;

  private final Provider<ContactUsRepositoryImplRef> postContactUsUseCaseProvider;

  private final Provider<AccountTranslationsGateway> getSecurityTranslationsProvider;

  private final Provider<IntercomTicketRepositoryRef> requestCallbackUseCaseProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  /**
   * Each of the six parameters has a distinct type, so swapping two arguments fails to compile
   * instead of wiring the wrong dependency.
   */
  public RequestCallbackViewModel_Factory(Provider<AccountManagerProxy> accountManagerProvider,
      Provider<CtaProcessorRegistry> ctaNavigatorProvider,
      Provider<ContactUsRepositoryImplRef> postContactUsUseCaseProvider,
      Provider<AccountTranslationsGateway> getSecurityTranslationsProvider,
      Provider<IntercomTicketRepositoryRef> requestCallbackUseCaseProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.ctaNavigatorProvider = ctaNavigatorProvider;
    this.postContactUsUseCaseProvider = postContactUsUseCaseProvider;
    this.getSecurityTranslationsProvider = getSecurityTranslationsProvider;
    this.requestCallbackUseCaseProvider = requestCallbackUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public RequestCallbackViewModel get() {
    // Java evaluates arguments left to right, so the providers resolve in the order the
    // constructor takes them: account manager first and feature flag last.
    return newInstance(accountManagerProvider.get(), ctaNavigatorProvider.get(), postContactUsUseCaseProvider.get(), getSecurityTranslationsProvider.get(), requestCallbackUseCaseProvider.get(), featureFlagProvider.get());
  }

  public static RequestCallbackViewModel_Factory create(
      Provider<AccountManagerProxy> accountManagerProvider,
      Provider<CtaProcessorRegistry> ctaNavigatorProvider,
      Provider<ContactUsRepositoryImplRef> postContactUsUseCaseProvider,
      Provider<AccountTranslationsGateway> getSecurityTranslationsProvider,
      Provider<IntercomTicketRepositoryRef> requestCallbackUseCaseProvider,
      Provider<FeatureFlag> featureFlagProvider) {
    return new RequestCallbackViewModel_Factory(accountManagerProvider, ctaNavigatorProvider, postContactUsUseCaseProvider, getSecurityTranslationsProvider, requestCallbackUseCaseProvider, featureFlagProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, skipping the
   * providers. get() also goes through here, so both paths construct it the same way.
   */
  public static RequestCallbackViewModel newInstance(AccountManagerProxy accountManager,
      CtaProcessorRegistry ctaNavigator, ContactUsRepositoryImplRef postContactUsUseCase,
      AccountTranslationsGateway getSecurityTranslations,
      IntercomTicketRepositoryRef requestCallbackUseCase, FeatureFlag featureFlag) {
    return new RequestCallbackViewModel(accountManager, ctaNavigator, postContactUsUseCase, getSecurityTranslations, requestCallbackUseCase, featureFlag);
  }
}
