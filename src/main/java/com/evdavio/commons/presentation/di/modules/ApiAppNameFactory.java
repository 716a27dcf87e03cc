/*
 * Supplies the API app name read from Config's client data on every get(), and throws if that
 * value is null.
 */
package com.evdavio.commons.presentation.di.modules;

import dagger.internal.Preconditions;

import com.evdavio.core.api.Config;

import dagger.internal.Factory;

public final class ApiAppNameFactory implements Factory {
  @Override
  public final Object get() {
    String apiAppName = Config.INSTANCE.getClientData().getApiAppName();
    Preconditions.checkNotNullFromProvides(apiAppName);
    return apiAppName;
  }
}
