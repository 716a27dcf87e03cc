/*
 * Builds RetrofitPaymentTranslationRepository instances for Dagger from a TranslationApiService
 * provider. Construction stores only the provider; the service is fetched when get() runs, and
 * each get() creates a new repository.
 */
package com.evdavio.feature.cashier.domain.data;

import com.evdavio.apiclient.data.services.account.TranslationApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitPaymentTranslationRepository_Factory implements Factory<RetrofitPaymentTranslationRepository> {
  private final Provider<TranslationApiService> translationApiServiceProvider;

  public RetrofitPaymentTranslationRepository_Factory(
      Provider<TranslationApiService> translationApiServiceProvider) {
    this.translationApiServiceProvider = translationApiServiceProvider;
  }

  @Override
  public RetrofitPaymentTranslationRepository get() {
    return newInstance(translationApiServiceProvider.get());
  }

  public static RetrofitPaymentTranslationRepository_Factory create(
      Provider<TranslationApiService> translationApiServiceProvider) {
    return new RetrofitPaymentTranslationRepository_Factory(translationApiServiceProvider);
  }

  // Lets code that already holds a TranslationApiService build the repository without a provider;
  // get() goes through this same method, so a change to the repository constructor needs one edit
  // here.
  public static RetrofitPaymentTranslationRepository newInstance(
      TranslationApiService translationApiService) {
    return new RetrofitPaymentTranslationRepository(translationApiService);
  }
}
