/*
 * Produces a PushGatewayBetUpdates from a WebSocketService through the BottomBarDataModule
 * singleton; get() fetches the socket service from its provider on every call and delegates to the
 * static gatewayBetUpdates method, which callers can also use without a factory.
 */
package com.evdavio.bottombar.data.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.pgate.data.services.PushGatewayBetUpdates;

import javax.inject.Provider;

public final class BottomBarDataModule_GatewayBetUpdatesFactory implements Factory<PushGatewayBetUpdates> {
  private final Provider<WebSocketService> serviceProvider;

  public BottomBarDataModule_GatewayBetUpdatesFactory(
      Provider<WebSocketService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PushGatewayBetUpdates get() {
    return gatewayBetUpdates(serviceProvider.get());
  }

  public static BottomBarDataModule_GatewayBetUpdatesFactory create(
      Provider<WebSocketService> serviceProvider) {
    return new BottomBarDataModule_GatewayBetUpdatesFactory(serviceProvider);
  }

  /**
   * The null check makes a null result from the module fail here as an exception, rather than
   * later where the value is injected.
   */
  public static PushGatewayBetUpdates gatewayBetUpdates(WebSocketService service) {
    PushGatewayBetUpdates updates = BottomBarDataModule.INSTANCE.gatewayBetUpdates(service);
    Preconditions.checkNotNullFromProvides(updates);
    return updates;
  }
}
