/*
 * Dagger factory that builds a new SignUpRetrofitRepository on each get() from the
 * SignUpApiService and SignUpDataInMemoryCache its two providers return at that moment.
 */
package com.evdavio.signup.data.repositories;

import dagger.internal.Factory;

import com.evdavio.signup.data.api.services.SignUpApiService;

import javax.inject.Provider;

public final class SignUpRetrofitRepository_Factory implements Factory<SignUpRetrofitRepository> {
  private final Provider<SignUpApiService> apiServiceProvider;

  private final Provider<SignUpDataInMemoryCache> cacheProvider;

  public SignUpRetrofitRepository_Factory(Provider<SignUpApiService> apiServiceProvider,
      Provider<SignUpDataInMemoryCache> cacheProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SignUpRetrofitRepository get() {
    // Repositories share one cache only if cacheProvider returns the same SignUpDataInMemoryCache
    // each time; this factory holds no instance of its own.
    return newInstance(apiServiceProvider.get(), cacheProvider.get());
  }

  public static SignUpRetrofitRepository_Factory create(
      Provider<SignUpApiService> apiServiceProvider,
      Provider<SignUpDataInMemoryCache> cacheProvider) {
    return new SignUpRetrofitRepository_Factory(apiServiceProvider, cacheProvider);
  }

  /**
   * Lets wiring code build the repository from ready values without going through the providers.
   */
  public static SignUpRetrofitRepository newInstance(SignUpApiService apiService,
      SignUpDataInMemoryCache cache) {
    return new SignUpRetrofitRepository(apiService, cache);
  }
}
