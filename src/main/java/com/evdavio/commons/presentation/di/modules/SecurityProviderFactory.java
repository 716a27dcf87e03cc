/*
 * Provides the IO coroutine dispatcher through two routes, the static provideSecurityProvider for
 * direct calls and get() for injection, with a null check on each.
 */
package com.evdavio.commons.presentation.di.modules;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import dagger.internal.Factory;

/**
 * Both paths return the shared IO dispatcher (Dispatchers.IO); nothing new is created.
 */
public final class SecurityProviderFactory implements Factory {
  public static CoroutineDispatcher provideSecurityProvider() {
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  @Override
  public final Object get() {
    CoroutineDispatcher dispatcher = Dispatchers.getIO();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  /**
   * Holds a single shared instance, created when InstanceHolder is first touched, so callers need
   * not construct the factory.
   */
  public static final class InstanceHolder {
    public static final SecurityProviderFactory INSTANCE = new SecurityProviderFactory();
  }
}
