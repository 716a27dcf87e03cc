/*
 * Dagger factory that builds a PushGatewayServiceImpl from a WebSocketService provider. get() asks
 * the provider for a service on each call and passes it to newInstance, so each get() call builds
 * a new PushGatewayServiceImpl.
 */
package com.evdavio.core.api.push;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushGatewayServiceImpl_Factory implements Factory<PushGatewayServiceImpl> {
  private final Provider<WebSocketService> webSocketServiceProvider;

  public PushGatewayServiceImpl_Factory(Provider<WebSocketService> webSocketServiceProvider) {
    this.webSocketServiceProvider = webSocketServiceProvider;
  }

  @Override
  public PushGatewayServiceImpl get() {
    // The provider is called here, when get() runs, not at construction, so the service it
    // supplies can differ from call to call.
    return newInstance(webSocketServiceProvider.get());
  }

  public static PushGatewayServiceImpl_Factory create(
      Provider<WebSocketService> webSocketServiceProvider) {
    return new PushGatewayServiceImpl_Factory(webSocketServiceProvider);
  }

  public static PushGatewayServiceImpl newInstance(WebSocketService webSocketService) {
    return new PushGatewayServiceImpl(webSocketService);
  }
}
