/*
 * Builds PostLoginStartRepository objects from a LoginApiService provider, mirroring the
 * PostLoginFinishRepository factory; get() resolves the provider each time it is called and
 * constructs a new repository through newInstance.
 */
package com.evdavio.feature.auth.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.LoginApiService;

import javax.inject.Provider;

public final class PostLoginStartRepository_Factory implements Factory<PostLoginStartRepository> {
  private final Provider<LoginApiService> serviceProvider;

  public PostLoginStartRepository_Factory(Provider<LoginApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PostLoginStartRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static PostLoginStartRepository_Factory create(Provider<LoginApiService> serviceProvider) {
    return new PostLoginStartRepository_Factory(serviceProvider);
  }

  /**
   * Lets a caller that already holds a LoginApiService skip the provider.
   */
  public static PostLoginStartRepository newInstance(LoginApiService service) {
    return new PostLoginStartRepository(service);
  }
}
