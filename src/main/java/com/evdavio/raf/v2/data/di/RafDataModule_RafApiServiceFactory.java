/*
 * Dagger factory that gets a Raf2ApiService by passing the Retrofit instance from its provider to
 * RafDataModule.INSTANCE.rafApiService. It passes the result through
 * ProtoChecks.checkProvidesNotNull before returning it.
 */
package com.evdavio.raf.v2.data.di;

import app.di.providers.ProtoChecks;

import dagger.internal.Factory;

import com.evdavio.raf.v2.data.Raf2ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RafDataModule_RafApiServiceFactory implements Factory<Raf2ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public RafDataModule_RafApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Raf2ApiService get() {
    // Every get() looks up Retrofit and builds the service again; nothing is cached here.
    return rafApiService(retrofitProvider.get());
  }

  public static RafDataModule_RafApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RafDataModule_RafApiServiceFactory(retrofitProvider);
  }

  public static Raf2ApiService rafApiService(Retrofit retrofit) {
    Raf2ApiService service = RafDataModule.INSTANCE.rafApiService(retrofit);
    ProtoChecks.checkProvidesNotNull(service);
    return service;
  }
}
