package com.evdavio.commons.presentation.di.modules;

import app.analytics2.MeasurementValueProvider;

import dagger.internal.Preconditions;

import com.evdavio.core.api.API;
import com.evdavio.core.api.push.WebSocketService;

import dagger.internal.Factory;

/**
 * The module constructor yields the push gateway WebSocketService (the application component's
 * binding).
 */
public final class PushServiceFactory implements Factory {
  // Selects which dependency get() builds.
  public final int id;

  @Override
  public final Object get() {
    switch (id) {
      default:
        {
          WebSocketService pushGatewayService = API.INSTANCE.getPushGatewayService();
          Preconditions.checkNotNullFromProvides(pushGatewayService);
          return pushGatewayService;
        }
    }
  }

  public PushServiceFactory(MeasurementValueProvider module) {
    id = 0;
  }
}
