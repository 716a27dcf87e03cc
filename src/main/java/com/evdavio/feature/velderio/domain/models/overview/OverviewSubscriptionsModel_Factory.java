/*
 * Dagger factory for OverviewSubscriptionsModel. create() hands out one shared factory held in
 * InstanceHolder, while get() and newInstance() each build a new model, so the factory is shared
 * but the models it returns are not.
 */
package com.evdavio.feature.velderio.domain.models.overview;

import dagger.internal.Factory;

public final class OverviewSubscriptionsModel_Factory implements Factory<OverviewSubscriptionsModel> {
  @Override
  public OverviewSubscriptionsModel get() {
    return newInstance();
  }

  public static OverviewSubscriptionsModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OverviewSubscriptionsModel newInstance() {
    return new OverviewSubscriptionsModel();
  }

  /**
   * Holder class: INSTANCE is created when this class is first initialized, which the JVM does on
   * the first getInstance call and does only once.
   */
  public static final class InstanceHolder {
    private static final OverviewSubscriptionsModel_Factory INSTANCE = new OverviewSubscriptionsModel_Factory();

    private InstanceHolder() {
    }

    public static OverviewSubscriptionsModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
