package com.evdavio.commons.presentation.di.modules;

import dagger.internal.Preconditions;

import app.coroutines.AnalyticsTracker;
import app.coroutines.DispatcherProvider;

import dispatch.AnalyticsTrackerImpl;

import dagger.internal.Factory;

/**
 * Both paths return the AnalyticsTrackerImpl singleton; nothing new is created.
 */
public final class SecurityProviderFactory implements Factory {
  /**
   * A static twin of get() that returns the same instance, for callers without a factory.
   */
  public static AnalyticsTracker provideSecurityProvider() {
    DispatcherProvider provider = DispatcherProvider.INSTANCE;
    AnalyticsTrackerImpl tracker = AnalyticsTrackerImpl.INSTANCE;
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }

  @Override
  public final Object get() {
    DispatcherProvider provider = DispatcherProvider.INSTANCE;
    AnalyticsTrackerImpl tracker = AnalyticsTrackerImpl.INSTANCE;
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }

  public static final class InstanceHolder {
    public static final SecurityProviderFactory INSTANCE = new SecurityProviderFactory();
  }
}
