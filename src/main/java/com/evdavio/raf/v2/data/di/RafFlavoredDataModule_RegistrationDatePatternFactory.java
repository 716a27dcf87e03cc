/*
 * Dagger factory that asks its RafFlavoredDataModule for registrationDatePattern(), which returns
 * a DateFormatter. It returns that formatter after passing it through
 * ProtoChecks.checkProvidesNotNull.
 */
package com.evdavio.raf.v2.data.di;

import app.di.providers.ProtoChecks;

import dagger.internal.Factory;

import app.format.DateFormatter;

public final class RafFlavoredDataModule_RegistrationDatePatternFactory implements Factory<DateFormatter> {
  private final RafFlavoredDataModule module;

  public RafFlavoredDataModule_RegistrationDatePatternFactory(RafFlavoredDataModule module) {
    this.module = module;
  }

  @Override
  public DateFormatter get() {
    return registrationDatePattern(module);
  }

  public static RafFlavoredDataModule_RegistrationDatePatternFactory create(
      RafFlavoredDataModule module) {
    return new RafFlavoredDataModule_RegistrationDatePatternFactory(module);
  }

  /**
   * The module method runs again on each get(), so whether callers share one formatter depends on
   * that method.
   */
  public static DateFormatter registrationDatePattern(RafFlavoredDataModule instance) {
    DateFormatter registrationDatePattern = instance.registrationDatePattern();
    ProtoChecks.checkProvidesNotNull(registrationDatePattern);
    return registrationDatePattern;
  }
}
