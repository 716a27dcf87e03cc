/*
 * Creates AuthenticationOauthRepository objects on demand. The factory stores only a provider of
 * AuthenticationOauthApiService, and get() resolves it at that moment and routes the service
 * through newInstance, so get() and direct callers share one construction path.
 */
package com.evdavio.feature.auth.domain.data.repository;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.account.AuthenticationOauthApiService;

import javax.inject.Provider;

public final class AuthenticationOauthRepository_Factory implements Factory<AuthenticationOauthRepository> {
  private final Provider<AuthenticationOauthApiService> serviceProvider;

  public AuthenticationOauthRepository_Factory(
      Provider<AuthenticationOauthApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthenticationOauthRepository get() {
    // A new repository comes back on every call, and any failure from the provider surfaces here
    // rather than at factory creation.
    return newInstance(serviceProvider.get());
  }

  public static AuthenticationOauthRepository_Factory create(
      Provider<AuthenticationOauthApiService> serviceProvider) {
    return new AuthenticationOauthRepository_Factory(serviceProvider);
  }

  public static AuthenticationOauthRepository newInstance(
      AuthenticationOauthApiService service) {
    return new AuthenticationOauthRepository(service);
  }
}
