/*
 * Dagger factory that builds a new RafRepository on every get() from the current values of three
 * providers: the API service, the greeting mapper and a DateFormatter. Generated wiring calls
 * create(), while newInstance() lets code build the repository directly from ready values.
 */
package com.evdavio.raf.v2.data;

import dagger.internal.Factory;

import com.evdavio.raf.v2.data.mapper.RafGreetingMapper;

import javax.inject.Provider;

import app.format.DateFormatter;

public final class RafRepository_Factory implements Factory<RafRepository> {
  private final Provider<Raf2ApiService> apiServiceProvider;

  private final Provider<RafGreetingMapper> greetingMapperProvider;

  private final Provider<DateFormatter> registrationDatePatternProvider;

  public RafRepository_Factory(Provider<Raf2ApiService> apiServiceProvider,
      Provider<RafGreetingMapper> greetingMapperProvider,
      Provider<DateFormatter> registrationDatePatternProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.greetingMapperProvider = greetingMapperProvider;
    this.registrationDatePatternProvider = registrationDatePatternProvider;
  }

  @Override
  public RafRepository get() {
    // Each call asks all three providers again. Whether they hand back shared objects depends on
    // how those providers are scoped, not on this factory.
    return newInstance(apiServiceProvider.get(), greetingMapperProvider.get(), registrationDatePatternProvider.get());
  }

  public static RafRepository_Factory create(Provider<Raf2ApiService> apiServiceProvider,
      Provider<RafGreetingMapper> greetingMapperProvider,
      Provider<DateFormatter> registrationDatePatternProvider) {
    return new RafRepository_Factory(apiServiceProvider, greetingMapperProvider, registrationDatePatternProvider);
  }

  public static RafRepository newInstance(Raf2ApiService apiService,
      RafGreetingMapper greetingMapper, DateFormatter registrationDatePattern) {
    return new RafRepository(apiService, greetingMapper, registrationDatePattern);
  }
}
