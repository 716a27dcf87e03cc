/*
 * Serves two bindings picked by which constructor ran. The module-taking constructor sets id 0, so
 * get() returns the push gateway WebSocketService from API. The no-argument constructor sets id 1,
 * so get() wraps the DispatcherProvider dispatcher in a new CashierDispatchers. Both paths throw
 * if their source is null.
 */
package com.evdavio.commons.presentation.di.modules;

import app.analytics2.MeasurementValueProvider;

import dagger.internal.Preconditions;

import com.evdavio.core.api.API;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.feature.cashier.ui.viewmodel.CashierDispatchers;

import app.coroutines.DispatcherProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

public final class PushServiceFactory implements Factory {
  // Selects which dependency get() builds.
  public final int id;

  public PushServiceFactory() {
    id = 1;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        {
          WebSocketService pushGatewayService = API.INSTANCE.getPushGatewayService();
          Preconditions.checkNotNullFromProvides(pushGatewayService);
          return pushGatewayService;
        }
      default:
        {
          CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
          Preconditions.checkNotNullFromProvides(dispatcher);
          return new CashierDispatchers(dispatcher);
        }
    }
  }

  public PushServiceFactory(MeasurementValueProvider module) {
    id = 0;
  }
}
