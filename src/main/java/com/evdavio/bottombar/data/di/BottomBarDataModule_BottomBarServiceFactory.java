/*
 * Obtains a BottomBarService by handing a Retrofit instance to the BottomBarDataModule singleton;
 * get() resolves that Retrofit from the provider on each call and delegates to the static method
 * below.
 */
package com.evdavio.bottombar.data.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.bottombar.BottomBarService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BottomBarDataModule_BottomBarServiceFactory implements Factory<BottomBarService> {
  private final Provider<Retrofit> retrofitProvider;

  public BottomBarDataModule_BottomBarServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BottomBarService get() {
    return bottomBarService(retrofitProvider.get());
  }

  public static BottomBarDataModule_BottomBarServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BottomBarDataModule_BottomBarServiceFactory(retrofitProvider);
  }

  /**
   * Used by get() and by direct callers alike; checkNotNullFromProvides throws if the module
   * returns null, so a null service never reaches an injection site.
   */
  public static BottomBarService bottomBarService(Retrofit retrofit) {
    BottomBarService service = BottomBarDataModule.INSTANCE.bottomBarService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
