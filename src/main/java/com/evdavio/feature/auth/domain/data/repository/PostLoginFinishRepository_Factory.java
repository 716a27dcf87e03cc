/*
 * Creates PostLoginFinishRepository objects from a LoginApiService provider, the same service type
 * that the PostLoginStartRepository factory uses; get() resolves the provider on each call and
 * passes the service to newInstance, which constructs the repository.
 */
package com.evdavio.feature.auth.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.LoginApiService;

import javax.inject.Provider;

public final class PostLoginFinishRepository_Factory implements Factory<PostLoginFinishRepository> {
  private final Provider<LoginApiService> serviceProvider;

  public PostLoginFinishRepository_Factory(Provider<LoginApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PostLoginFinishRepository get() {
    // Resolution happens here, not in the constructor, so building the factory stays cheap.
    return newInstance(serviceProvider.get());
  }

  public static PostLoginFinishRepository_Factory create(
      Provider<LoginApiService> serviceProvider) {
    return new PostLoginFinishRepository_Factory(serviceProvider);
  }

  public static PostLoginFinishRepository newInstance(LoginApiService service) {
    return new PostLoginFinishRepository(service);
  }
}
