/*
 * Dagger factory that returns the RafGreetingMapper made by the RafFlavoredDataModule it was
 * created with, after passing it through ProtoChecks.checkProvidesNotNull.
 */
package com.evdavio.raf.v2.data.di;

import app.di.providers.ProtoChecks;

import dagger.internal.Factory;

import com.evdavio.raf.v2.data.mapper.RafGreetingMapper;

public final class RafFlavoredDataModule_GreetingMapperFactory implements Factory<RafGreetingMapper> {
  private final RafFlavoredDataModule module;

  public RafFlavoredDataModule_GreetingMapperFactory(RafFlavoredDataModule module) {
    this.module = module;
  }

  @Override
  public RafGreetingMapper get() {
    return greetingMapper(module);
  }

  public static RafFlavoredDataModule_GreetingMapperFactory create(RafFlavoredDataModule module) {
    return new RafFlavoredDataModule_GreetingMapperFactory(module);
  }

  /**
   * This method is static, so wiring code can call the module method without a factory object.
   * get() delegates here, so both paths run the same check.
   */
  public static RafGreetingMapper greetingMapper(RafFlavoredDataModule instance) {
    RafGreetingMapper mapper = instance.greetingMapper();
    ProtoChecks.checkProvidesNotNull(mapper);
    return mapper;
  }
}
