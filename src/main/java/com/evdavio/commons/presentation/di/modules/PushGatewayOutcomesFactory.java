/*
 * Creates a new PushGatewayOutcomes on every get(), pairing a WebSocketService with a name string,
 * both fetched from their providers at call time.
 */
package com.evdavio.commons.presentation.di.modules;

import app.analytics2.MeasurementValueProvider;

import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.pgate.data.services.PushGatewayOutcomes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushGatewayOutcomesFactory implements Factory {
  public final MeasurementValueProvider module;

  public final Provider<WebSocketService> serviceProvider;

  public final Provider<String> nameProvider;

  public PushGatewayOutcomesFactory(MeasurementValueProvider module,
      Provider<WebSocketService> serviceProvider, Provider<String> nameProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public final Object get() {
    WebSocketService service = serviceProvider.get();
    // The service is fetched before the name, matching the PushGatewayOutcomes constructor's
    // argument order.
    String name = nameProvider.get();
    return new PushGatewayOutcomes(service, name);
  }
}
