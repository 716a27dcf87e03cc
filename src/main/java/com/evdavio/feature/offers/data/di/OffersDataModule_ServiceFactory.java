/*
 * Dagger factory that turns a Retrofit instance into an OffersService by calling the service
 * method of the OffersDataModule singleton. get goes through the static service method, so both
 * paths apply the same null check.
 */
package com.evdavio.feature.offers.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.evdavio.apiclient.data.services.offers.OffersService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OffersDataModule_ServiceFactory implements Factory<OffersService> {
  private final Provider<Retrofit> retrofitProvider;

  public OffersDataModule_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OffersService get() {
    return service(retrofitProvider.get());
  }

  public static OffersDataModule_ServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new OffersDataModule_ServiceFactory(retrofitProvider);
  }

  public static OffersService service(Retrofit retrofit) {
    OffersService service = OffersDataModule.INSTANCE.service(retrofit);
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
