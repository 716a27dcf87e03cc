/*
 * Returns DispatcherProvider.dispatcher as-is, and throws if that field is still null when get()
 * runs.
 */
package com.evdavio.commons.presentation.di.modules;

import dagger.internal.Preconditions;

import app.coroutines.DispatcherProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

public final class SecurityInstanceFactory implements Factory {
  @Override
  public final Object get() {
    CoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  /**
   * Holds one shared factory, created when the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final SecurityInstanceFactory INSTANCE = new SecurityInstanceFactory();
  }
}
