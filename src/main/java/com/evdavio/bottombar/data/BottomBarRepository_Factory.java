/*
 * Builds a BottomBarRepository from a BottomBarService and a PushGatewayBetUpdates, each fetched
 * from its own provider whenever get() runs. Because newInstance calls the constructor directly,
 * every get() returns a new repository. The static create and newInstance helpers let callers
 * build the factory or the repository without a provider.
 */
package com.evdavio.bottombar.data;

import dagger.internal.Factory;

import com.evdavio.apiclient.data.services.bottombar.BottomBarService;
import com.evdavio.pgate.data.services.PushGatewayBetUpdates;

import javax.inject.Provider;

public final class BottomBarRepository_Factory implements Factory<BottomBarRepository> {
  private final Provider<BottomBarService> serviceProvider;

  private final Provider<PushGatewayBetUpdates> gatewayBetUpdatesProvider;

  public BottomBarRepository_Factory(Provider<BottomBarService> serviceProvider,
      Provider<PushGatewayBetUpdates> gatewayBetUpdatesProvider) {
    this.serviceProvider = serviceProvider;
    this.gatewayBetUpdatesProvider = gatewayBetUpdatesProvider;
  }

  @Override
  public BottomBarRepository get() {
    // Providers are read in constructor-argument order: the service first, then the bet updates.
    return newInstance(serviceProvider.get(), gatewayBetUpdatesProvider.get());
  }

  public static BottomBarRepository_Factory create(Provider<BottomBarService> serviceProvider,
      Provider<PushGatewayBetUpdates> gatewayBetUpdatesProvider) {
    return new BottomBarRepository_Factory(serviceProvider, gatewayBetUpdatesProvider);
  }

  public static BottomBarRepository newInstance(BottomBarService service,
      PushGatewayBetUpdates gatewayBetUpdates) {
    return new BottomBarRepository(service, gatewayBetUpdates);
  }
}
