/*
 * Supplies the API brand id from Config's client data, read anew on each get(); a null value
 * throws instead of being injected.
 */
package com.evdavio.commons.presentation.di.modules;

import dagger.internal.Preconditions;

import com.evdavio.core.api.Config;

import dagger.internal.Factory;

public final class ApiBrandIdFactory implements Factory {
  @Override
  public final Object get() {
    String apiBrandId = Config.INSTANCE.getClientData().getApiBrandId();
    Preconditions.checkNotNullFromProvides(apiBrandId);
    return apiBrandId;
  }
}
