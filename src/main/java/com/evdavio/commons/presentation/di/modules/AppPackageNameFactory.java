/*
 * Supplies a fixed package-name string; the returned value never changes.
 */
package com.evdavio.commons.presentation.di.modules;

import dagger.internal.Factory;

public final class AppPackageNameFactory implements Factory {
  @Override
  public final Object get() {
    return "com.evdavio.bettingapp.ca";
  }
}
